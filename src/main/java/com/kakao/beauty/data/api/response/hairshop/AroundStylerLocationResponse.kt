/*
 * Only the nullable distance text of a nearby styler.
 */
package com.kakao.beauty.data.api.response.hairshop

interface AroundStylerLocationResponse {
    val distance: String?
}
