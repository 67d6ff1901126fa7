@file:JvmName("CoilImageBinding")

package com.kakao.beauty.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

/**
 * Because requireAll is false, any subset of these attributes may be bound, and unset ones arrive
 * as null.
 */
@BindingAdapter(
    value = [
        "coilImageUrl",
        "coilPlaceholder",
        "isCoilCircleImage",
        "coilError",
        "coilFail",
    ],
    requireAll = false,
)
fun ImageView.loadImage(
    // coil image
    coilImageUrl: String?,

    // coil placeholder
    coilPlaceholder: Drawable?,

    // coil is circular image
    isCircleImage: Boolean?,

    // coil image shown when the request fails
    coilError: Drawable?,

    // coil fallback image
    coilFail: Drawable?,
) {
    // A null URL is still enqueued, so Coil can show the fallback image.
    coilImageUrl.let {
        val imageLoader = context.imageLoader

        val requestBuilder = ImageRequest.Builder(context)
            .data(coilImageUrl)

        coilPlaceholder?.let { requestBuilder.placeholder(it) }
        coilError?.let { requestBuilder.error(it) }
        // Circle crop applies only when the flag is explicitly true, and null counts as false.
        if (isCircleImage == true) requestBuilder.transformations(CircleCropTransformation())
        coilFail?.let { requestBuilder.fallback(it) }

        requestBuilder.target(this)

        val request = requestBuilder.build()
        imageLoader.enqueue(request)
    }
}
