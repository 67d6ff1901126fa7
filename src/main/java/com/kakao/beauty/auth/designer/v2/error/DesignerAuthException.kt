/*
 * Exception with optional code, url and cause; a non-null url is prefixed to the message passed to
 * Exception.
 */
package com.kakao.beauty.auth.designer.v2.error

data class DesignerAuthException(
    override val message: String,
    val code: Int? = null,
    val url: String? = null,
    val error: Exception? = null,
) : Exception((if (url == null) "" else "url : $url") + message)
