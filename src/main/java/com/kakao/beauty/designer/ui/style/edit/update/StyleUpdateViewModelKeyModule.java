package com.kakao.beauty.designer.ui.style.edit.update;

public final class StyleUpdateViewModelKeyModule implements ib.a {
  public static String provide() {
    // The key comes from the class-name string, so it follows any change made there.
    return ta.d_2.d(StyleUpdateViewModelName.getViewModelClassName());
  }
}
