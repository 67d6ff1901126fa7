/*
 * Returns the fully qualified StyleTagViewModel class name as a fixed string.
 */
package com.kakao.beauty.designer.ui.style.tag;

public final class StyleTagViewModelClassName {
    public static String getViewModelClassName() {
        return "com.kakao.beauty.designer.ui.style.tag.StyleTagViewModel";
    }
}
