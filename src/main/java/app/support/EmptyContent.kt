/*
 * Shared request body with no content and a declared length of zero.
 */
package app.support

import io.ktor.http.content.OutgoingContent.NoContent

internal object EmptyContent : NoContent() {
    override val contentLength: Long = 0L

    override fun toString(): String = "EmptyContent"
}
