package com.kakao.beauty.model.exception

/**
 * Server not found exception.
 *
 * @property cause A cause of the error.
 * @property url A request url where error triggered.
 */
class ServerNotFoundException(cause: Throwable?, val url: String? = null) : RuntimeException(cause)
