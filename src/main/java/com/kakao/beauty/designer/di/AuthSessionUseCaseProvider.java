package com.kakao.beauty.designer.di;

import com.kakao.beauty.auth.designer.v2.client.DesignerAuthClient;
import com.kakao.beauty.domain.designer.auth.IsTokenValidUseCase;

public final class AuthSessionUseCaseProvider implements ib.a {
    /**
     * IsTokenValidUseCase is produced by AuthUseCaseModule.provideUnlinkUseCase on client.
     */
    public static IsTokenValidUseCase provideAuthSessionUseCase(DesignerAuthClient client) {
        return ta.d_2.d(AuthUseCaseModule.provideUnlinkUseCase(client));
    }
}
