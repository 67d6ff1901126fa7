package com.kakao.beauty.model.exception

/**
 * Designer account not found exception.
 *
 * @property cause An error cause.
 * @property url A request URL
 */
class DesignerAccountNotFoundException(cause: Throwable?, val url: String? = null) : Exception(cause)
