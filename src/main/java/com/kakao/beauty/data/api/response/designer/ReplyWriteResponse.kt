/*
 * Holds only the non-null id of the reply just written.
 */
package com.kakao.beauty.data.api.response.designer

interface ReplyWriteResponse {
    val id: Long
}
