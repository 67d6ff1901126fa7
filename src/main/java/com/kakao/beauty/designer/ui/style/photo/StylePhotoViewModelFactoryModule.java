package com.kakao.beauty.designer.ui.style.photo;

public final class StylePhotoViewModelFactoryModule implements ib.a {
  /**
   * Each call asks the factory for a new view model once.
   */
  public static PhotoViewModel getViewModelFactory(PhotoViewModelFactory factory) {
    return ta.d_2.d(factory.createViewModel());
  }
}
