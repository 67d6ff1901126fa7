/*
 * Returns the profile use case that AuthUseCaseModule's static profile method builds from the auth
 * client. It needs no module instance, and a null result throws NullPointerException.
 */
package com.kakao.beauty.designer.di;

import com.kakao.beauty.auth.designer.v2.client.DesignerAuthClient;
import com.kakao.beauty.domain.designer.auth.GetKakaoProfileUseCase;

public final class KakaoProfileUseCaseProvider {
    public static GetKakaoProfileUseCase provideKakaoProfileUseCase(DesignerAuthClient client) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AuthUseCaseModule.provideGetKakaoProfileUseCase(client));
    }
}
