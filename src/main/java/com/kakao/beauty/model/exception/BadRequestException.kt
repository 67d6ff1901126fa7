package com.kakao.beauty.model.exception

/**
 * Bad request exception.
 *
 * @property cause An error cause
 * @property url A request URL
 */
class BadRequestException(cause: Throwable?, val url: String? = null) : RuntimeException(cause)
