/*
 * Collects the profile fields, where only kageAccessKey may be null and debutedOn is an Int.
 */
package com.kakao.beauty.data.api.parameter.designer

data class ProfileEditParameter(
    val kageAccessKey: String?,
    val nickName: String,
    val displayLevel: String,
    val shortIntro: String,
    val debutedOn: Int,
    val longIntro: String
)
