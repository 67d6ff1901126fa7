package com.kakao.beauty.data.remoteconfig.designer

/**
 * The getters suspend, so a value may be fetched before it is returned.
 */
interface DesignerRemoteConfig {
    suspend fun getInvitationInformationUrl(): String

    suspend fun getOpenSourceLicenceUrl(): String

    suspend fun getPrivacyPolicyUrl(): String

    suspend fun getInquiryUrl(): String

    suspend fun getHelpUrl(): String

    suspend fun getPolicyRightUrl(): String

    /**
     * This is a count limit, not a URL like the other getters.
     */
    suspend fun getLimitStylePhotoRegisterCount(): Int

    //Integrity
    suspend fun getErme(): String
    suspend fun getBinaryPaths(): List<String>
    suspend fun getIntegrity(): List<String>

    /**
     * There is one entry per getter above, but the integrity entries are in a different order.
     */
    enum class Key {
        //관심노출 초대고객이용안내 URL
        INVITATION_INFORMATION_URL,

        // 오픈소스 라이선스 URL
        OPEN_SOURCE_LICENCE_URL,

        // 개인정보처리방침 URL
        PRIVACY_POLICY_URL,

        // 문의접수 URL
        INQUIRY_URL,

        // 도움말 URL
        HELP_URL,

        // 정책권리 URL
        POLICY_RIGHT_URL,

        // 스타일 사진 등록 제한 갯수
        LIMIT_STYLE_PHOTO_REGISTER_COUNT,

        //Integrity
        BINARY_PATHS,
        ERME,
        INTEGRITY
    }
}
