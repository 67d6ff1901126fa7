package com.kakao.beauty.model.exception

/**
 * An exception which is thrown by response of designer.
 *
 * @property status HTTP status code
 * @property code A error code
 * @property message An exception message
 * @property developerMessage A message for developer
 * @property url A requested url
 */
data class DesignerException(
    val status: Int,
    val code: String,
    override val message: String,
    val developerMessage: String?,
    val url: String?
) : Exception()
