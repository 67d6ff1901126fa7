/*
 * Returns the GetAccessTokenUseCase that the static AuthUseCaseModule.provideSignOutUseCase builds
 * from the client. It needs no module instance, and a null result throws NullPointerException.
 */
package com.kakao.beauty.designer.di;

import com.kakao.beauty.auth.designer.v2.client.DesignerAuthClient;
import com.kakao.beauty.domain.designer.auth.GetAccessTokenUseCase;

public final class AuthTokenUseCaseProvider {
    public static GetAccessTokenUseCase provideAuthTokenUseCase(DesignerAuthClient client) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AuthUseCaseModule.provideSignOutUseCase(client));
    }
}
