/*
 * Returns the StyleUpdateViewModel class name as a fixed string key.
 */
package com.kakao.beauty.designer.ui.style.edit.update;

public final class StyleUpdateViewModelName {
  public static String getViewModelClassName() {
    return "com.kakao.beauty.designer.ui.style.edit.update.StyleUpdateViewModel";
  }
}
