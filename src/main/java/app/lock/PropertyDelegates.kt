package app.lock

import kotlin.reflect.KProperty

/**
 * Lets a Thunk back a by-delegated property; every read calls invoke().
 */
operator fun <T> Thunk<T>.getValue(thisRef: Any?, property: KProperty<*>): T = invoke()

operator fun <T> ValueThunk<T>.getValue(thisRef: Any?, property: KProperty<*>): T = invoke()
