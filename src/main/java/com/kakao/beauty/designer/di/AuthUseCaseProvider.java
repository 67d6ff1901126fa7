package com.kakao.beauty.designer.di;

import com.kakao.beauty.auth.designer.v2.client.DesignerAuthClient;
import com.kakao.beauty.domain.designer.auth.LoginWithSdkTokenUseCase;

public final class AuthUseCaseProvider implements ib.a {
    /**
     * LoginWithSdkTokenUseCase comes from the static provideSignInUseCase, so no module instance
     * is needed.
     */
    public static LoginWithSdkTokenUseCase provideAuthUseCase(DesignerAuthClient client) {
        return ta.d_2.d(AuthUseCaseModule.provideSignInUseCase(client));
    }
}
