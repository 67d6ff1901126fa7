/*
 * Rounds floating-point values to integral types and rejects NaN with IllegalArgumentException;
 * the logic lives in the companion, so no instance is needed.
 */
package app.math

open class RoundingHelper : NumberBase() {
    companion object {
        fun checkedRoundToInt(number: Double): Int {
            if (number.isNaN()) {
                throw java.lang.IllegalArgumentException("Cannot round NaN value.")
            } else {
                // Out-of-range values and infinities clamp, so 3e9 gives Int.MAX_VALUE; in range,
                // Math.round rounds half up, so 2.5 gives 3 and -2.5 gives -2.
                return if (number > Int.MAX_VALUE) {
                    Int.MAX_VALUE
                } else {
                    if (number < Int.MIN_VALUE) Int.MIN_VALUE else Math.round(number).toInt()
                }
            }
        }

        fun checkedRoundFloat(number: Float): Int {
            if (number.isNaN()) {
                throw java.lang.IllegalArgumentException("Cannot round NaN value.")
            } else {
                return Math.round(number)
            }
        }

        fun checkedRoundToLong(number: Double): Long {
            if (number.isNaN()) {
                throw java.lang.IllegalArgumentException("Cannot round NaN value.")
            } else {
                return Math.round(number)
            }
        }
    }
}
