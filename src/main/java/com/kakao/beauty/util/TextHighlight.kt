/*
 * Styles the first match of a substring inside text with a bold or text appearance span, a color
 * and a click handler. Spans go onto the text in place when it is already Spannable, and onto a
 * new SpannableString otherwise.
 */
package com.kakao.beauty.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.annotation.ColorInt

fun CharSequence.highlight(
    highlightText: String,
    @ColorInt highlightTextColor: Int? = null,
    useBold: Boolean = true,
    showLine: Boolean = false,
    textAppearanceSpan: TextAppearanceSpan? = null,
    onClick: (() -> Unit)? = null,
): CharSequence {
    // Blank text or a blank search string returns the input as is, with no spans added.
    if (isBlank() || highlightText.isBlank()) return this
    val highlightTextStart: Int = indexOf(highlightText)
    // indexOf finds only the first occurrence. For "Hello world" and "world", the spans cover
    // indices 6 up to 11.
    val highlightTextEnd: Int = highlightTextStart + highlightText.length
    if (highlightTextStart < 0) return this
    // A given textAppearanceSpan takes precedence over useBold; with neither, no style span is
    // added.
    val styleSpan = textAppearanceSpan ?: if (useBold) {
        StyleSpan(Typeface.BOLD)
    } else {
        null
    }
    // The click span is created only when onClick is given, and showLine controls its underline.
    val clickableUnderlineSpan = onClick?.let {
        object : ClickableUnderlineSpan(showLine) {
            override fun onClick(widget: View) {
                onClick.invoke()
            }
        }
    }

    // A Spannable receiver is changed in place and returned as the same object, so anyone holding
    // it sees the new spans.
    return if (this is Spannable) {
        styleSpan?.let {
            setSpan(
                it,
                highlightTextStart,
                highlightTextEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        clickableUnderlineSpan?.let {
            setSpan(
                it,
                highlightTextStart,
                highlightTextEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
        }
        highlightTextColor?.let {
            setSpan(
                ForegroundColorSpan(it),
                highlightTextStart,
                highlightTextEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
        }
        this
    } else {
        // Other text is copied into a SpannableString, which leaves the original untouched.
        SpannableString(this).apply {
            styleSpan?.let {
                setSpan(
                    it,
                    highlightTextStart,
                    highlightTextEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            clickableUnderlineSpan?.let {
                setSpan(
                    it,
                    highlightTextStart,
                    highlightTextEnd,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                )
            }
            highlightTextColor?.let {
                setSpan(
                    ForegroundColorSpan(it),
                    highlightTextStart,
                    highlightTextEnd,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                )
            }
        }
    }
}
