/*
 * Adapts any java.util.concurrent Lock to the SimpleLock interface by forwarding lock and unlock,
 * defaulting to a ReentrantLock.
 */
package app.lock

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.reflect.jvm.internal.impl.storage.SimpleLock

open class LockWrapper(protected val lock: Lock = ReentrantLock()) : SimpleLock {
    override fun lock() = lock.lock()

    override fun unlock() = lock.unlock()
}
