/*
 * Holds a payment scheme and an install URI that Moshi maps from the payScheme and installUri
 * keys.
 */
package com.kakao.beauty.data.remoteconfig.response

import com.squareup.moshi.Json

data class PgPaymentsInfoResponse(
    @Json(name = "payScheme")
    val payScheme: String,
    @Json(name = "installUri")
    val installUri: String
)
