/*
 * Holds a notice's id, title, url and display time as strings.
 */
package model

data class Notice(
    val id: Long,
    val title: String,
    val url: String,
    val displayedAt: String,
)
