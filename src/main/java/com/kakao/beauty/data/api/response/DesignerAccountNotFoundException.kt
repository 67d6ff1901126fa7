package com.kakao.beauty.data.api.response

import java.io.IOException

//스타일러님을 찾을 수 없어요.

/**
 *  기기에 등록된 스타일러 정보는 있지만 스타일러 정보를 찾을 수 없습니다.
 *
 * @property url
 */
class DesignerAccountNotFoundException(e: Throwable?, val url: String? = null) : IOException(e)
