/*
 * Holds designer details, and builds a display name that puts the position before the name only
 * when the position is not blank.
 */
package model

data class Designer(
    val id: Long,
    val name: String?,
    private val position: String?,
    val shopName: String?,
    val shopBranchName: String?,
    val url: String?,
) {
    val displayName: String
        get() = if (position.isNullOrBlank()) name.orEmpty() else "$position $name"
}
