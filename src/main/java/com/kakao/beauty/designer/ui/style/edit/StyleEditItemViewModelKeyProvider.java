package com.kakao.beauty.designer.ui.style.edit;

public final class StyleEditItemViewModelKeyProvider implements ib.a {
  /**
   * The key comes from the string in StyleEditItemViewModelName, so changing that string changes
   * this key.
   */
  public static String getViewModelKey() {
    return 
    ta.d_2.d(StyleEditItemViewModelName.getViewModelName());
  }
}
