/*
 * Describes a button by its type and label, with an optional app link.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ButtonInformationResponse {
    val type: String
    val label: String
    val appLinkUrl: String?
}
