package com.kakao.beauty.data.api.response

import java.io.IOException

/**
 * 서버에 오류가 발생했습니다. 잠시 후 이용해 주세요.
 *
 * @property url
 */
class InternalServerErrorException(e: Throwable?, val url: String? = null) : IOException(e)
