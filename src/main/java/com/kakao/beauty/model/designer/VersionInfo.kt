/*
 * Pairs the server's version string with one of three update types: NONE, RECOMMEND or FORCE.
 */
package com.kakao.beauty.model.designer

/**
 * Latest app version the server knows and the kind of update it asks for.
 */
data class VersionInfo(
    val version: String,
    val updateType: UpdateType,
) {
    /**
     * The server's update types, matched by upper-cased name.
     */
    enum class UpdateType {
        NONE, RECOMMEND, FORCE
    }
}
