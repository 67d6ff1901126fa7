package com.kakao.beauty.data.api.response

import java.io.IOException

//미용실사장님을 찾을 수 없습니다.
class HairshopAccountNotFoundException(e: Throwable?, val url: String? = null) : IOException(e)
