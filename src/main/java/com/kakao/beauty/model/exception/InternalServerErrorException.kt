package com.kakao.beauty.model.exception

/**
 * Internal server error exception.
 *
 * @property cause An error cause
 * @property url A request URL
 */
class InternalServerErrorException(cause: Throwable?, val url: String? = null) : RuntimeException(cause)
