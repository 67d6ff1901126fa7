/*
 * Holds ad banner data, and counts a banner as visible only when both its active and exist flags
 * are true.
 */
package model

data class AdBanner(
    private val active: Boolean,
    private val end: String,
    private val exist: Boolean,
    val id: Long,
    val image: String,
    val link: String,
    private val start: String,
    private val title: String,
) {
    val isVisible: Boolean
        get() = active && exist
}
