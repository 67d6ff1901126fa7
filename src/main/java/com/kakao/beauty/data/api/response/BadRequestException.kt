package com.kakao.beauty.data.api.response

import java.io.IOException

/**
 * 잘못된 요청입니다.
 *
 * @property url
 */
class BadRequestException(e: Throwable?, val url: String? = null) : IOException(e)
