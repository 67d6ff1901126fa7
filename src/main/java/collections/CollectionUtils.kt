/*
 * Merges two collections into an insertion-ordered set, and collects the usable member scopes from
 * an iterable into a SmartList.
 */
package collections

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartList

fun <T> union(collection1: Collection<T>?, collection: Collection<T>): Collection<T>? {
    // An empty second collection returns the first one unchanged, even when it is null.
    if (collection.isEmpty()) {
        return collection1
    }

    if (collection1 == null) {
        return collection
    }

    // The caller's own set is modified in place here, so later reads of collection1 also see the
    // added items.
    if (collection1 is LinkedHashSet<T>) {
        collection1.addAll(collection)
        return collection1
    }

    // Duplicates are dropped in first-seen order, e.g. [1, 2] and [2, 3] give [1, 2, 3].
    return LinkedHashSet(collection1).apply {
        addAll(collection)
    }
}

fun nonEmptyScopes(scopes: Iterable<MemberScope?>): SmartList<MemberScope> {
    val result = SmartList<MemberScope>()
    for (scope in scopes) {
        // Identity check: skips nulls and the MemberScope.Empty instance itself.
        if (scope != null && scope !== MemberScope.Empty.INSTANCE) {
            result.add(scope)
        }
    }
    return result
}
