package com.kakao.beauty.data.api.response

import java.io.IOException

//서버를 찾을 수 없습니다.
class ServerNotFoundException(e: Throwable?, val url: String? = null) : IOException(e)
