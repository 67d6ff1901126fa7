/*
 * Shows text with positions 4 to 7 replaced by an asterisk, unless the character there is a
 * hyphen; every other position appears unchanged.
 */
package com.kakao.beauty.util

import android.text.method.PasswordTransformationMethod
import android.view.View

class MaskingPasswordTransformation : PasswordTransformationMethod() {
    private val maskChar = '*'

    override fun getTransformation(source: CharSequence, view: View): CharSequence =
        MaskedCharSequence(source)

    private inner class MaskedCharSequence(private val source: CharSequence) : CharSequence {
        // For example, 1234-5678 reads as 1234-***8, because the hyphen at index 4 is kept and
        // indices 5 to 7 are masked.
        override operator fun get(index: Int): Char = when (index) {
            in 0..3 -> source[index]
            in 4..7 -> when (source[index]) {
                '-' -> source[index]

                else -> maskChar
            }

            else -> source[index]
        }

        override val length: Int
            get() = source.length

        // Builds a new String through get, so any copied substring carries the mask as well.
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
            String(CharArray(endIndex - startIndex) { this@MaskedCharSequence[startIndex + it] })
    }
}
