package com.kakao.beauty.designer.ui.style.edit;

/**
 * StyleEdit 관련 resource id
 */
public final class StyleEditDimenId {
    /**
     * A compile-time constant is inlined into callers, so a change needs callers recompiled.
     */
    public static final int DIMEN_ID = 2131165529;
}
