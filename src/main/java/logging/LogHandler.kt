package logging

/**
 * One destination of [Logger]'s output. [Logger] asks every handler in turn and hands each the
 * same priority (an android.util.Log level), tag, optional throwable and message.
 */
interface LogHandler {

    /** Whether a message of [priority] under [tag] would be written by this handler. */
    fun isLoggable(priority: Int, tag: String): Boolean

    /** Writes a message, with [t] when there is one. */
    fun log(priority: Int, tag: String, t: Throwable?, msg: String)

    /** Writes a message that reports a failure, with [t] when there is one. */
    fun logError(priority: Int, tag: String, t: Throwable?, msg: String)
}
