package com.kakao.beauty.util

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Density-independent pixels to pixels with the screen's density, rounded to the nearest pixel.
 * For example, 6 dp at density 3.0 gives 18 px.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/**
 * Pixels to density-independent pixels with the screen's density, unrounded. For example, 180 px
 * at density 3.0 gives 60 dp.
 */
fun pxToDp(px: Int): Float = px / Resources.getSystem().displayMetrics.density
