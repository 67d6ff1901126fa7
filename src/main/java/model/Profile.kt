/*
 * Holds a profile's identity, intro texts, booking hours, shop and CRM flag, and derives a display
 * name from them.
 */
package model

data class Profile(
    val id: Long,
    val nickName: String,
    private val level: String,
    private val levelCode: String,
    val displayLevel: String,
    val debutedOn: Int,
    val shortIntro: String,
    val longIntro: String,
    val photoUrl: String,
    val reservationOpenTime: String,
    val reservationCloseTime: String,
    private val regularHolidays: List<String>,
    val shop: Shop,
    val appScheme: String,
    val connectedCrm: Boolean,
) {
    /**
     * Joins the display level and nickname with a space, so "Pro" and "X" give "Pro X".
     */
    val displayName: String
        get() = "$displayLevel $nickName"
}
