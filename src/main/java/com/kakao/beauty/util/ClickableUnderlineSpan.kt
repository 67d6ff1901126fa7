/*
 * A clickable span whose underline is set by a constructor flag; subclasses supply onClick.
 */
package com.kakao.beauty.util

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class ClickableUnderlineSpan(private val underline: Boolean) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = underline
    }
}
