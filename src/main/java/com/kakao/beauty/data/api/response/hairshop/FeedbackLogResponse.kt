/*
 * Holds a hash and an impression id, both as strings.
 */
package com.kakao.beauty.data.api.response.hairshop

interface FeedbackLogResponse {
    val hash:String
    val impressionId:String
}
