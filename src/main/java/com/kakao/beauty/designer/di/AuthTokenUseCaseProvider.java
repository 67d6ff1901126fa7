package com.kakao.beauty.designer.di;

import com.kakao.beauty.auth.designer.v2.client.DesignerAuthClient;
import com.kakao.beauty.domain.designer.auth.GetAccessTokenUseCase;

public final class AuthTokenUseCaseProvider implements ib.a {
    /**
     * GetAccessTokenUseCase is produced by AuthUseCaseModule.provideSignOutUseCase on client.
     */
    public static GetAccessTokenUseCase provideAuthTokenUseCase(DesignerAuthClient client) {
        return ta.d_2.d(AuthUseCaseModule.provideSignOutUseCase(client));
    }
}
