package com.kakao.beauty.auth.designer.v2.client

/**
 * 유저 프로필
 */
data class UserProfile(
    val nickName: String?,
    val profileImage: String?,
    val email: String
)
