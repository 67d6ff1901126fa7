/*
 * Target page given as a nullable screen string and a non-null list of id strings.
 */
package com.kakao.beauty.data.api.response.hairshop

interface TargetPageResponse {
    val screen: String?
    val ids: List<String>
}
