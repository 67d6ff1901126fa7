/*
 * Holds one pickable time in milliseconds and whether it is selected.
 */
package com.kakao.beauty.designer.ui.widget.dialog.timepicker

public data class SelectTimeItem(
    val timeMs: Long,
    val checked: Boolean,
) {
    public val createdAtMillis: Long = System.currentTimeMillis()
}
