/*
 * Tags a klock Date as chosen either for a designer or for a shop.
 */
package model

import com.soywiz.klock.Date

sealed class DateSelection {
    abstract val date: Date

    data class Designer(override val date: Date) : DateSelection()
    data class Shop(override val date: Date) : DateSelection()
}
