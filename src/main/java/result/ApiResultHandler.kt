package result

/**
 * Chains data-layer results: a step runs only after the one before it succeeded.
 */
object ApiResultHandler {

    /**
     * Runs [next] with the value of a successful [result]; a failure or loading result is returned
     * as it is. An exception thrown by [next] becomes a [Result2.Failure].
     */
    inline fun <T, R> handle(result: Result2<T>, next: (T) -> Result2<R>): Result2<R> =
        result.flatMap(next)

    /** Pairs the value of a successful [result] with [other]. */
    fun <T, U> combine(result: Result2<T>, other: U): Result2<Pair<T, U>> =
        result.map { it to other }
}
