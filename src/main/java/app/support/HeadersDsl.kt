package app.support

import io.ktor.http.j_2
import io.ktor.http.k_2

/**
 * Being inline, a non-local return inside block leaves the caller before q() runs.
 */
public inline fun buildHeaders(
    block: (k_2) -> Unit
): j_2 {
    val builder = k_2()
    block.invoke(builder)
    return builder.q()
}
