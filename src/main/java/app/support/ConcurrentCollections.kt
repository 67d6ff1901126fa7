package app.support

import io.ktor.util.collections.ConcurrentMap
import io.ktor.util.collections.b_2
import io.ktor.util.s_2

/**
 * Create a concurrent list when [s_2.c] is set, a plain list otherwise
 */
internal fun <V> createList(): List<V> {
    // s_2.c() is read on every call, so later calls may get the other kind.
    return if (s_2.c()) b_2() else ArrayList()
}

/**
 * Create a concurrent map when [s_2.c] is set, a plain map otherwise
 */
internal fun <K, V> createMap(): MutableMap<K, V> {
    // The plain branch keeps insertion order.
    return if (s_2.c()) ConcurrentMap() else LinkedHashMap()
}
