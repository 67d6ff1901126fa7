/*
 * Returns the RequestLoginUseCase that the static AuthUseCaseModule.provideRequestLoginUseCase
 * builds from the client. It needs no module instance, and a null result throws
 * NullPointerException.
 */
package com.kakao.beauty.designer.di;

import com.kakao.beauty.auth.designer.v2.client.DesignerAuthClient;
import com.kakao.beauty.domain.designer.auth.RequestLoginUseCase;

public final class RequestLoginUseCaseProvider {
    public static RequestLoginUseCase provideRequestLoginUseCase(DesignerAuthClient client) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AuthUseCaseModule.provideRequestLoginUseCase(client));
    }
}
