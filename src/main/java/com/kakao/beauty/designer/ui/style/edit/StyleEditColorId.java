package com.kakao.beauty.designer.ui.style.edit;

/**
 * StyleEdit 관련 resource id
 */
public final class StyleEditColorId {
    /**
     * A compile-time constant is inlined into callers, so a change needs callers recompiled.
     */
    public static final int COLOR_ID = 2131100614;
}
