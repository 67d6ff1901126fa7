/*
 * A single flag decides delivery: the first getContentIfNotHandled call takes the content and
 * every later one gets null, while peekContent never touches the flag.
 */
package event

/**
 * Wraps a value sent once through LiveData, such as a navigation or a message, so that an observer
 * handles it a single time even when the LiveData is observed again.
 */
open class Event<out T>(val content: T) {

    /**
     * Only getContentIfNotHandled sets it, and only from false to true, so an event never becomes
     * unhandled again.
     */
    var hasBeenHandled = false
        private set

    /** Returns the content and marks it handled, or null when it was handled before. */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    /** Returns the content whether or not it was handled. */
    fun peekContent(): T = content

    companion object {
        /** An event that carries nothing but its occurrence. */
        fun empty(): Event<Unit> = Event(Unit)

        /** Same as [empty]; callers use these names too. */
        fun unit(): Event<Unit> = empty()
        fun unitEvent(): Event<Unit> = empty()
        fun create(): Event<Unit> = empty()
    }
}
