// Stands in for the maker's sign-in SDK token model (auth module), which no registry serves.
package com.kakao.sdk.auth.model

import java.util.Date

/** The tokens of a signed-in user. */
data class OAuthToken(
    val accessToken: String,
    val accessTokenExpiresAt: Date,
    val refreshToken: String,
    val refreshTokenExpiresAt: Date,
)
