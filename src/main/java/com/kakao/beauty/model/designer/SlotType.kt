/*
 * Slot kinds whose toString upper-cases the name using Locale.US, independent of device locale.
 */
package com.kakao.beauty.model.designer

import java.util.Locale

enum class SlotType {
    CRM_UNCONNECTED_PAST,
    CRM_UNCONNECTED_OVERTIME,
    CRM_CONNECTED;

    override fun toString(): String {
        return name.uppercase(Locale.US)
    }
}
