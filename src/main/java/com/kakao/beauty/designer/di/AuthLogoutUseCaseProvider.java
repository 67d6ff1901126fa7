package com.kakao.beauty.designer.di;

import com.kakao.beauty.auth.designer.v2.client.DesignerAuthClient;
import com.kakao.beauty.domain.designer.auth.IsLoggedInUseCase;

public final class AuthLogoutUseCaseProvider implements ib.a {
    /**
     * IsLoggedInUseCase is produced by AuthUseCaseModule.provideRefreshTokenUseCase on client.
     */
    public static IsLoggedInUseCase provideAuthLogoutUseCase(DesignerAuthClient client) {
        return ta.d_2.d(AuthUseCaseModule.provideRefreshTokenUseCase(client));
    }
}
