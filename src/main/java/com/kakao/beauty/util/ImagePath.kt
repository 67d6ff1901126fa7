/*
 * Holds one image both as a Uri and as a path string.
 */
package com.kakao.beauty.util

import android.net.Uri

data class ImagePath(
    val uri: Uri,
    val absolutePath: String,
)
