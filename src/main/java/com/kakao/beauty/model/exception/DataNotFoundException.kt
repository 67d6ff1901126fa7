package com.kakao.beauty.model.exception

/**
 * The server answered, but the requested entry was not among the returned data.
 */
class DataNotFoundException(message: String? = null) : RuntimeException(message)
