/*
 * Resolves a deep link with the first parser whose pattern matches; the result is null if none
 * match or parsing fails.
 */
package app.ui

import com.kakao.beauty.model.designer.Scheme

object SchemeRouter {
    private val schemeParsers = listOf<SchemeParser>(
        SchemeParser.ReservationParser
    )

    fun resolve(rawScheme: String): Scheme? {
        val parser = schemeParsers.firstOrNull { it.matches(rawScheme) }
        return parser?.parse(rawScheme)
    }
}
