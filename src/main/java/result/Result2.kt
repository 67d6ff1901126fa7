/*
 * Models every data-layer outcome as one of three cases and provides helpers that chain them.
 * Because Failure and Loading are Result2<Nothing>, map and flatMap can return the very same
 * Failure instance, or the single Loading object, as a result of any other type without copying
 * it.
 */
package result

/**
 * Outcome of a data-layer call: a value, the exception that stopped it, or a load still running.
 * Files that name it Result, DataResult, ApiResult or RepositoryResult import it under that name
 * (`import result.Result2 as Result`).
 */
sealed class Result2<out T> {

    data class Success<out T>(val value: T) : Result2<T>() {
        /** The same value; some callers read it under this name. */
        val data: T get() = value
    }

    data class Failure(val exception: Exception) : Result2<Nothing>() {
        /** The same exception; some callers read it under these names. */
        val throwable: Exception get() = exception
        val error: Exception get() = exception
    }

    /**
     * A single shared object, so a check can use either is or ==.
     */
    object Loading : Result2<Nothing>()
}

/**
 * Transforms a success value. An exception thrown by [transform] becomes a [Result2.Failure];
 * failures and loading pass through unchanged.
 */
inline fun <T, R> Result2<T>.map(transform: (T) -> R): Result2<R> = when (this) {
    is Result2.Success -> try {
        // Example: Success("12").map { it.toInt() } gives Success(12), while Success("x") gives a
        // Failure holding the NumberFormatException.
        Result2.Success(transform(value))
    } catch (e: Exception) {
        // Only Exception is caught; an Error thrown by transform still propagates.
        Result2.Failure(e)
    }
    is Result2.Failure -> this
    is Result2.Loading -> Result2.Loading
}

/** Same as [map]. */
inline fun <T, R> Result2<T>.mapSuccess(transform: (T) -> R): Result2<R> = map(transform)

/**
 * Continues with [next] when this is a success, so a chain of calls stops at the first failure.
 * An exception thrown by [next] becomes a [Result2.Failure]; failures and loading pass through.
 */
inline fun <T, R> Result2<T>.flatMap(next: (T) -> Result2<R>): Result2<R> = when (this) {
    is Result2.Success -> try {
        // The Result2 that next returns is passed on unchanged, so a Failure or Loading it returns
        // ends the chain just like one from this.
        next(value)
    } catch (e: Exception) {
        Result2.Failure(e)
    }
    is Result2.Failure -> this
    is Result2.Loading -> Result2.Loading
}

/** [flatMap] written with the result as an argument. */
inline fun <T, R> flatMapSuccess(result: Result2<T>, next: (T) -> Result2<R>): Result2<R> =
    result.flatMap(next)

/** Runs [action] with the value when this is a success, and returns this result. */
inline fun <T> Result2<T>.onSuccess(action: (T) -> Unit): Result2<T> {
    // For side effects only; the same instance is returned, so onSuccess and onFailure can be
    // chained in either order.
    if (this is Result2.Success) action(value)
    return this
}

/** Runs [action] with the exception when this is a failure, and returns this result. */
inline fun <T> Result2<T>.onFailure(action: (Exception) -> Unit): Result2<T> {
    if (this is Result2.Failure) action(exception)
    return this
}
