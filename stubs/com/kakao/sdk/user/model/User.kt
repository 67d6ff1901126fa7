// Stands in for the maker's sign-in SDK user models (user module), which no registry serves.
package com.kakao.sdk.user.model

/** The signed-in user: a member number and, when shared, account details. */
data class User(
    val id: Long?,
    val account: Account?,
)

/** Account details the user agreed to share; each may be missing. */
data class Account(
    val email: String?,
    val profile: Profile?,
)

/**
 * The SDK's own profile also carries a thumbnail image url.
 */
data class Profile(
    val nickname: String?,
    val profileImageUrl: String?,
)

/** Whose access token it is and how many seconds it stays valid. */
data class AccessTokenInfo(
    val id: Long?,
    val expiresIn: Long,
)
