package com.kakao.beauty.designer.ui.style.edit.register;

public final class StyleRegisterViewModelKeyProvider implements ib.a {
  /**
   * The key comes from the string in StyleRegisterViewModelName, so changing that string changes
   * this key.
   */
  public static String getViewModelKey() {
    return 
    ta.d_2.d(StyleRegisterViewModelName.getViewModelName());
  }
}
