/*
 * Holds two int constants, FIRST_STYLE_ID and SECOND_STYLE_ID, with no behaviour.
 */
package com.kakao.beauty.designer.ui.style.edit;

/**
 * StyleEdit 관련 resource id
 */
public final class StyleEditStyleIds {
    public static final int FIRST_STYLE_ID = 2132017761;
    public static final int SECOND_STYLE_ID = 2132017763;
}
