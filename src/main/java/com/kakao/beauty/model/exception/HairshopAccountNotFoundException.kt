package com.kakao.beauty.model.exception

/**
 * An exception which is thrown when hair shop not found.
 *
 * @property cause A cause of the error.
 * @property url A request url where error triggered.
 */
class HairshopAccountNotFoundException(cause: Throwable?, val url: String? = null) : RuntimeException(cause)
