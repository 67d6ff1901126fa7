/*
 * Holds two int constants, FIRST_ID and SECOND_ID, with no behaviour.
 */
package com.kakao.beauty.designer.ui.style.edit;

/**
 * StyleEdit 관련 resource id
 */
public final class StyleEditResourceIds {
    public static final int FIRST_ID = 2131034874;
    public static final int SECOND_ID = 2131034875;
}
