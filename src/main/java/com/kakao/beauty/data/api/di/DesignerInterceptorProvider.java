/*
 * Supplies the DesignerInterceptor the module builds from network settings and the designer auth
 * client; OkHttpClientProvider takes this type as an input, and a null result throws.
 */
package com.kakao.beauty.data.api.di;

import app.network.api.NetworkSettings;

import com.kakao.beauty.auth.designer.v2.client.DesignerAuthClient;

public final class DesignerInterceptorProvider {
    public static DesignerInterceptor provideDesignerInterceptor(final OkHttpModule instance,
            final NetworkSettings networkSettings,
            final DesignerAuthClient designerAuthClient) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDesignerInterceptor(networkSettings, designerAuthClient));
    }
}
