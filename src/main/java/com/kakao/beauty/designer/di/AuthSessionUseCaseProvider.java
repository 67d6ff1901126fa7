/*
 * Returns the IsTokenValidUseCase that the static AuthUseCaseModule.provideUnlinkUseCase builds
 * from the client. It needs no module instance, and a null result throws NullPointerException.
 */
package com.kakao.beauty.designer.di;

import com.kakao.beauty.auth.designer.v2.client.DesignerAuthClient;
import com.kakao.beauty.domain.designer.auth.IsTokenValidUseCase;

public final class AuthSessionUseCaseProvider {
    public static IsTokenValidUseCase provideAuthSessionUseCase(DesignerAuthClient client) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AuthUseCaseModule.provideUnlinkUseCase(client));
    }
}
