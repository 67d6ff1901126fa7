/*
 * Builds the designer auth use cases, each wrapping the DesignerAuthClient that AppModule binds as
 * a singleton, so all of them share one client. Providers are static functions on an object, and
 * each call creates a new use case.
 */
package com.kakao.beauty.designer.di

import com.kakao.beauty.auth.designer.v2.client.DesignerAuthClient
import com.kakao.beauty.domain.designer.auth.GetAccessTokenUseCase
import com.kakao.beauty.domain.designer.auth.GetKakaoProfileUseCase
import com.kakao.beauty.domain.designer.auth.IsLoggedInUseCase
import com.kakao.beauty.domain.designer.auth.IsTokenValidUseCase
import com.kakao.beauty.domain.designer.auth.LoginWithSdkTokenUseCase
import com.kakao.beauty.domain.designer.auth.RequestLoginUseCase
import dagger.Provides

object AuthUseCaseModule {

    @Provides
    @JvmStatic
    fun provideSignInUseCase(
        designerAuthClient: DesignerAuthClient
    ): LoginWithSdkTokenUseCase {
        return LoginWithSdkTokenUseCase(designerAuthClient)
    }

    @Provides
    @JvmStatic
    fun provideRequestLoginUseCase(
        designerAuthClient: DesignerAuthClient
    ): RequestLoginUseCase {
        return RequestLoginUseCase(designerAuthClient)
    }
    /**
     * Dagger binds by return type, so this function supplies IsTokenValidUseCase whatever its name
     * says.
     */
    @Provides
    @JvmStatic
    fun provideUnlinkUseCase(
        designerAuthClient: DesignerAuthClient
    ): IsTokenValidUseCase {
        return IsTokenValidUseCase(designerAuthClient)
    }

    /**
     * Bound by its return type, GetAccessTokenUseCase.
     */
    @Provides
    @JvmStatic
    fun provideSignOutUseCase(
        designerAuthClient: DesignerAuthClient
    ): GetAccessTokenUseCase {
        return GetAccessTokenUseCase(designerAuthClient)
    }

    /**
     * Bound by its return type, IsLoggedInUseCase.
     */
    @Provides
    @JvmStatic
    fun provideRefreshTokenUseCase(
        designerAuthClient: DesignerAuthClient
    ): IsLoggedInUseCase {
        return IsLoggedInUseCase(designerAuthClient)
    }

    @Provides
    @JvmStatic
    fun provideGetKakaoProfileUseCase(
        designerAuthClient: DesignerAuthClient
    ): GetKakaoProfileUseCase {
        return GetKakaoProfileUseCase(designerAuthClient)
    }
}
