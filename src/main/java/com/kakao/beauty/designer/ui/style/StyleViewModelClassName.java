/*
 * Holds the fixed string that StyleViewModelKey returns for the style ViewModel.
 */
package com.kakao.beauty.designer.ui.style;

// fully qualified class name
public final class StyleViewModelClassName {

    public static String getClassName() {
        return "com.kakao.beauty.designer.ui.style.StyleViewModel";
    }
}
