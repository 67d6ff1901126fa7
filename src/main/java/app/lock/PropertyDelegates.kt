package app.lock

import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import kotlin.reflect.jvm.internal.impl.storage.NullableLazyValue

/**
 * Lets a NotNullLazyValue back a by-delegated property; every read calls invoke().
 */
operator fun <T> NotNullLazyValue<T>.getValue(thisRef: Any?, property: KProperty<*>): T = invoke()

operator fun <T> NullableLazyValue<T>.getValue(thisRef: Any?, property: KProperty<*>): T = invoke()
