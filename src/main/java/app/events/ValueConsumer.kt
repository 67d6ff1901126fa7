package app.events

/**
 * Consumer of values that can also be told when the topic is complete.
 */
internal interface ValueConsumer<T> {
    fun consume(value: T)

    /**
     * Default does nothing, so implementers need not override it.
     */
    fun onComplete() {}
}
