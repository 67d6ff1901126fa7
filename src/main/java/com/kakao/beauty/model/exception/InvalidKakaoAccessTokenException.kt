package com.kakao.beauty.model.exception

/**
 * An exception which is thrown when the access token is invalid.
 *
 * @property cause A cause of the error.
 * @property url A request url where error triggered.
 */
class InvalidKakaoAccessTokenException(cause: Throwable?, val url: String? = null) : RuntimeException(cause)
