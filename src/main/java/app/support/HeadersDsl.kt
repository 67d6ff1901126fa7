package app.support

import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder

/**
 * Being inline, a non-local return inside block leaves the caller before build() runs.
 */
public inline fun buildHeaders(
    block: (HeadersBuilder) -> Unit
): Headers {
    val builder = HeadersBuilder()
    block.invoke(builder)
    return builder.build()
}
