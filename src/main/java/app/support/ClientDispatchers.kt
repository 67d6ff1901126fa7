package app.support

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.z0_2

/**
 * Creates a [ThreadPoolDispatcher] for the client.
 */
internal fun z0_2.createDispatcher(threadCount: Int, dispatcherName: String): CoroutineDispatcher =
    ThreadPoolDispatcher(threadCount, dispatcherName)

/**
 * Does nothing.
 */
internal fun warmUp() {
}
