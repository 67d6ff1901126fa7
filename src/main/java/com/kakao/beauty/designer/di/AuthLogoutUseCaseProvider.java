/*
 * Returns the IsLoggedInUseCase that the static AuthUseCaseModule.provideRefreshTokenUseCase
 * builds from the client. It needs no module instance, and a null result throws
 * NullPointerException.
 */
package com.kakao.beauty.designer.di;

import com.kakao.beauty.auth.designer.v2.client.DesignerAuthClient;
import com.kakao.beauty.domain.designer.auth.IsLoggedInUseCase;

public final class AuthLogoutUseCaseProvider {
    public static IsLoggedInUseCase provideAuthLogoutUseCase(DesignerAuthClient client) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AuthUseCaseModule.provideRefreshTokenUseCase(client));
    }
}
