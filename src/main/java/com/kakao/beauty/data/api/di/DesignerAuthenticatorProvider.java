/*
 * Supplies the DesignerAccessTokenAuthenticator the module builds from the designer auth client;
 * OkHttpClientProvider takes this type as an input.
 */
package com.kakao.beauty.data.api.di;

import com.kakao.beauty.auth.designer.v2.client.DesignerAuthClient;

public final class DesignerAuthenticatorProvider {
    public static DesignerAccessTokenAuthenticator provideAuthenticator(
            final OkHttpModule instance, final DesignerAuthClient designerAuthClient) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDesignerAccessTokenAuthenticator(designerAuthClient));
    }
}
