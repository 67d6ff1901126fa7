/*
 * Returns the LoginWithSdkTokenUseCase that the static AuthUseCaseModule.provideSignInUseCase
 * builds from the client. It needs no module instance, and a null result throws
 * NullPointerException.
 */
package com.kakao.beauty.designer.di;

import com.kakao.beauty.auth.designer.v2.client.DesignerAuthClient;
import com.kakao.beauty.domain.designer.auth.LoginWithSdkTokenUseCase;

public final class AuthUseCaseProvider {
    public static LoginWithSdkTokenUseCase provideAuthUseCase(DesignerAuthClient client) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AuthUseCaseModule.provideSignInUseCase(client));
    }
}
