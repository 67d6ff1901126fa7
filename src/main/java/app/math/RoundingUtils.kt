/*
 * Singleton facade that forwards each call unchanged to the same-named RoundingHelper companion
 * function.
 */
package app.math

object RoundingUtils : RoundingHelper() {
    fun checkedRoundToInt(number: Double): Int {
        return RoundingHelper.checkedRoundToInt(number)
    }

    fun checkedRoundFloat(number: Float): Int {
        return RoundingHelper.checkedRoundFloat(number)
    }

    fun checkedRoundToLong(number: Double): Long {
        return RoundingHelper.checkedRoundToLong(number)
    }
}
