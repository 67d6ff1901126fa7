/*
 * Matches and parses deep-link strings into Scheme values; the reservation parser accepts only the
 * full designers/{n}/reservations/{n} form and uses its two digit runs as the ids.
 */
package app.ui

import com.kakao.beauty.model.designer.Scheme

interface SchemeParser {
    fun matches(rawScheme: String): Boolean
    fun parse(rawScheme: String): Scheme?

    object ReservationParser : SchemeParser {
        override fun matches(rawScheme: String): Boolean {
            return Regex("khdesigner://designers/\\d+/reservations/\\d+").matches(
                rawScheme
            )
        }

        override fun parse(rawScheme: String): Scheme.Reservation? {
            val ids = Regex("\\d+")
                .findAll(rawScheme)
                .map { it.value }
                .toList()

            // Ids that overflow make toLong throw, which becomes null.
            return runCatching { Scheme.Reservation(ids[0].toLong(), ids[1].toLong()) }
                .getOrNull()
        }
    }
}
