/*
 * Provides a PhotoViewModel for injection: each get pulls a PhotoViewModelFactory from its
 * provider and asks it to create the view model, throwing if createViewModel returns null.
 */
package com.kakao.beauty.designer.ui.style.photo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StylePhotoViewModelFactoryModule implements Factory<PhotoViewModel> {
  private final Provider<PhotoViewModelFactory> factoryProvider;

  public StylePhotoViewModelFactoryModule(Provider<PhotoViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PhotoViewModel get() {
    return getViewModelFactory(factoryProvider.get());
  }

  public static PhotoViewModel getViewModelFactory(PhotoViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(factory.createViewModel());
  }
}
