/*
 * Callback that receives the Shop whose row was toggled.
 */
package reservation.toggle

import model.Shop

interface ToggleListener {
    fun onToggle(item: Shop)
}
