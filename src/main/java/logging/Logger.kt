/*
 * A singleton that passes each log call to every handler in a fixed array, and sends debug
 * messages through log with its own tag.
 */
package logging

import android.util.Log

object Logger {
    private val handlers = ArrayList<LogHandler>()
    private var handlerArray: Array<LogHandler> = arrayOf(

    )

    fun isLoggable(priority: Int, tag: String) : Boolean {
        // The loop returns on its first pass, so only the first handler's answer counts, and an
        // empty array gives false.
        for (currentHandler in handlerArray) {
            return currentHandler.isLoggable(priority, tag)
        }
        return false
    }

    fun log(priority: Int, tag: String, t: Throwable?, msg: String) {
        // Handlers receive the call in array order, and nothing happens when the array is empty.
        for (currentHandler in handlerArray) {
            currentHandler.log(priority, tag, t, msg)
        }
    }

    fun logError(priority: Int, tag: String, t: Throwable?, msg: String) {
        for (currentHandler in handlerArray) {
            currentHandler.logError(priority, tag, t, msg)
        }
    }

    /** A debug message under this object's tag. */
    fun d(msg: String) = log(Log.DEBUG, "Logger", null, msg)
}
