/*
 * Supplies a String from the module's getDeviceUuid(context), which needs the Context; a null
 * result throws NullPointerException.
 */
package com.kakao.beauty.designer.di;

import android.content.Context;

public final class AppModuleStorageKeyProvider {
    public static String provideStorageKey(AppModule instance, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getDeviceUuid(context));
    }
}
