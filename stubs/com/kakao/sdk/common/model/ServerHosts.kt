// Stands in for the maker's sign-in SDK server hosts (common module), which no registry serves.
package com.kakao.sdk.common.model

import com.kakao.sdk.partner.model.KakaoPhase

/**
 * Which deployment of the sign-in servers the SDK works against.
 */
open class ServerHosts(val phase: KakaoPhase = KakaoPhase.PRODUCTION) {
    companion object
}
