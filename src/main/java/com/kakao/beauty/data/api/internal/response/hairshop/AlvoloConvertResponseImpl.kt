/*
 * Top-level convert response: Long width, height and length, an Int status, request id and created
 * strings, plus nested model, time_elapsed and results objects; equality compares all nine fields.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.AlvoloConvertResponse

data class AlvoloConvertResponseImpl(
    override val width: Long,
    override val height: Long,
    override val length: Long,
    override val status: Int,
    override val request_id: String,
    override val model: AlvoloConvertModelResponseImpl,
    override val created: String,
    override val time_elapsed: AlvoloConvertTimeResponseImpl,
    override val results: AlvoloConvertResultResponseImpl
) : AlvoloConvertResponse
