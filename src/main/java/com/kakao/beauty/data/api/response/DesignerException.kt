package com.kakao.beauty.data.api.response

import java.io.IOException

/*
{
    "status":404,
    "errorType":"NOT_FOUND",
    "errorCode":"stylist_notfound",
    "message":"일치하는 스타일러가 없습니다.",
    "developerMessage":"Designer not found.",
    "path":"/api/users/profile"
}
 */
class DesignerException(
    val status: Int,
    val code: String,
    override val message: String,
    val developerMessage: String?,
    val url: String?,
) : IOException()
