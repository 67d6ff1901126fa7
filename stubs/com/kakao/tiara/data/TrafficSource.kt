// Stands in for the maker's analytics SDK traffic source, which no registry serves.
package com.kakao.tiara.data

/** Where the user came from: the referring source, medium and campaign. */
class TrafficSource(
    val source: String?,
    val medium: String?,
    val campaign: String?,
) {
    override fun toString() = "TrafficSource(source=$source, medium=$medium, campaign=$campaign)"
}
