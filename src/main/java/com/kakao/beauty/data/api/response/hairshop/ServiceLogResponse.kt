/*
 * Log data given as a hash and an impression id, both nullable.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ServiceLogResponse {
    val hash: String?
    val impressionId: String?
}
