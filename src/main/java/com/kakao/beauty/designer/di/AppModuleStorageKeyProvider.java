package com.kakao.beauty.designer.di;

import android.content.Context;

public final class AppModuleStorageKeyProvider implements ib.a {
    /**
     * The returned String is the device UUID that the module derives from context.
     */
    public static String provideStorageKey(AppModule instance, Context context) {
        return ta.d_2.d(instance.getDeviceUuid(context));
    }
}
