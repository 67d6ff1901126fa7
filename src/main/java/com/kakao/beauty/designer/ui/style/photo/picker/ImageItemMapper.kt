/*
 * Converts picker photo items into model image items, copying each photo's id and image URL in
 * list order.
 */
package com.kakao.beauty.designer.ui.style.photo.picker

import com.kakao.beauty.designer.ui.style.photo.PhotoItem
import com.kakao.beauty.model.ImageItem

fun List<PhotoItem>.toImageItems() = map(::toImageItem)

private fun toImageItem(photoItem: PhotoItem) =
    ImageItem(
        imageId = photoItem.id,
        imagePath = photoItem.imageUrl,
    )
