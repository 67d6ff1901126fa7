/*
 * Award badge data: non-null award flag, nullable color and text.
 */
package com.kakao.beauty.data.api.response.hairshop

interface KeywordSearchAwardsResponse {
    val award: Boolean
    val backgroundColor: String?
    val text: String?
}
