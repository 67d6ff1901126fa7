package com.kakao.beauty.domain.designer.auth

import com.kakao.beauty.auth.designer.v2.client.DesignerAuthClient
import com.kakao.beauty.auth.designer.v2.client.UserProfile
import model.KakaoProfile
import result.Result2

/**
 * 카카오 프로필을 조회하는 UseCase.
 *
 * DesignerAuthClient를 통해 카카오 프로필 정보를 반환합니다.
 */
public class GetKakaoProfileUseCase(
    private val designerAuthClient: DesignerAuthClient,
) {
    /**
     * 카카오 프로필을 조회합니다.
     *
     * 동작 순서:
     * 1. DesignerAuthClient.getUserProfile()로 프로필 정보 조회됨
     * 2. 조회된 프로필 정보가 성공적이면 Result2.Success로 반환됨
     * 3. 프로필 조회 실패 시 Result2.Failure로 반환됨
     *
     * @return Result2<KakaoProfile> 카카오 프로필 정보 (성공 시) 또는 에러 정보 (실패 시)
     */
    public suspend fun getKakaoProfile(): Result2<KakaoProfile> =
        runCatching {
            // Exceptions thrown here become Result2.Failure instead of propagating. Both thumbnail
            // fields receive the same profileImage.
            designerAuthClient.getUserProfile()
        }.map { userProfile: UserProfile ->
            KakaoProfile(
                nickName = userProfile.nickName,
                mediumThumbnailProfileImage = userProfile.profileImage,
                lowThumbnailProfileImage = userProfile.profileImage,
            )
        }.fold(
            onSuccess = { profile -> Result2.Success(profile) },
            onFailure = { error -> Result2.Failure(error as Exception) },
        )
}
