/*
 * Acquires the wrapped lock by polling a 50 ms timed tryLock, running the cancellation check
 * between attempts, and hands any InterruptedException to the supplied handler instead of throwing
 * it.
 */
package app.lock

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class InterruptibleLock(
    lock: Lock,
    private val checkCancelled: Runnable,
    private val interruptedExceptionHandler: (InterruptedException) -> Unit
) : LockWrapper(lock) {
    constructor(
        checkCancelled: Runnable,
        interruptedExceptionHandler: (InterruptedException) -> Unit
    ) : this(
        lock = ReentrantLock(),
        checkCancelled = checkCancelled,
        interruptedExceptionHandler = interruptedExceptionHandler
    )

    override fun lock() {
        // Poll the lock so cancellation is checked while waiting
        try {
            while (!lock.tryLock(50, TimeUnit.MILLISECONDS)) {
                checkCancelled.run()
            }
        } catch (e: InterruptedException) {
            // If the handler returns normally, lock() returns without the lock held.
            interruptedExceptionHandler.invoke(e)
        }
    }
}
