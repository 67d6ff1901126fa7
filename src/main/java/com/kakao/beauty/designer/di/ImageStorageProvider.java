/*
 * Builds the ImageStorage through the module's provideImageStorage, which needs the Context; a
 * null result throws NullPointerException.
 */
package com.kakao.beauty.designer.di;

import android.content.Context;

import com.kakao.beauty.designer.ui.style.photo.repository.ImageStorage;

public final class ImageStorageProvider {
    public static ImageStorage provideImageStorage(AppModule instance, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideImageStorage(context));
    }
}
