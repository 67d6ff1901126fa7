// Stands in for the maker's sign-in SDK deployment phases (partner module), which no registry serves.
package com.kakao.sdk.partner.model

import com.kakao.sdk.common.model.ServerHosts

/** Deployments of the sign-in servers. */
enum class KakaoPhase {
    DEV,
    SANDBOX,
    CBT,
    PRODUCTION,
}

/** The server hosts of [phase]. */
fun ServerHosts.Companion.forPhase(phase: KakaoPhase): ServerHosts = ServerHosts(phase)
