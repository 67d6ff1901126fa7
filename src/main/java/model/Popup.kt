/*
 * A sealed hierarchy of popups whose event variant carries an event id and a numeric time.
 */
package model

sealed class Popup {
    data class EventPopup(val eventId: Long, val time: Long) : Popup()
}
