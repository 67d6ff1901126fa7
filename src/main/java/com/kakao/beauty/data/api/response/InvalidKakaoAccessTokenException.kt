package com.kakao.beauty.data.api.response

import java.io.IOException

/**
 * 기기에 등록된 카카오토큰으로 스타일러님의 accessToken 을 발급받을 수 없습니다.
 *
 * @property url
 */
class InvalidKakaoAccessTokenException(e: Throwable?, val url: String? = null) : IOException(e)
