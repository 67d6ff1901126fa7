package com.kakao.beauty.data.api.di;

import com.kakao.beauty.auth.designer.v2.client.DesignerAuthClient;

public final class DesignerAuthenticatorProvider implements ib.a {
    /**
     * Depends only on the auth client; OkHttpClientProvider takes the result as input.
     */
    public static DesignerAccessTokenAuthenticator provideAuthenticator(
            final OkHttpModule instance, final DesignerAuthClient designerAuthClient) {
        return ta.d_2.d(instance.provideDesignerAccessTokenAuthenticator(designerAuthClient));
    }
}
