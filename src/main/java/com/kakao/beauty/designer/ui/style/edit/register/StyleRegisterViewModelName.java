/*
 * Returns the fully qualified StyleRegisterViewModel class name as a constant string.
 */
package com.kakao.beauty.designer.ui.style.edit.register;

public final class StyleRegisterViewModelName {
  public static String getViewModelName() {
    return "com.kakao.beauty.designer.ui.style.edit.register.StyleRegisterViewModel";
  }
}
