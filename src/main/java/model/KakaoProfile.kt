package model

/**
 * Profile of the signed-in account: nickname and two sizes of the profile image.
 */
data class KakaoProfile(
    val nickName: String?,
    val mediumThumbnailProfileImage: String?,
    val lowThumbnailProfileImage: String?,
) {
    /** The image shown for the profile, the medium thumbnail. */
    val profileImageUrl: String? get() = mediumThumbnailProfileImage
}
