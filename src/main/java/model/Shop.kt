/*
 * Identifies a shop; its display name joins name and branch with one space.
 */
package model

data class Shop(
    val shopId: Long,
    val name: String,
    val branchName: String
) {
    val displayName get() = "$name $branchName"
}
