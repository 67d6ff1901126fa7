/*
 * Builds the two Pagers for the photo screens: one over the designer's style photos in pages of
 * 20, and one over the images of a media bucket in pages of 21. Both start at key 0, use
 * placeholders and make the first load the same size as later ones, and each refresh gets a new
 * PagingSource from its lambda.
 */
@file:JvmName("StylePhotoPagingSourceKt")

package com.kakao.beauty.designer.ui.style.photo

import androidx.paging.Pager
import androidx.paging.PagingConfig
import designer.GetCurrentDesignerIdUseCase
import com.kakao.beauty.designer.ui.style.photo.repository.ImageStorage
import stylephoto.GetDesignerStylePhotoUseCase

fun createStylePhotoPager(
    getDesignerStylePhotoUseCase: GetDesignerStylePhotoUseCase,
    getCurrentDesignerIdUseCase: GetCurrentDesignerIdUseCase,
    onReceiveTotalCount: (Int) -> Unit,
) = Pager(PagingConfig(pageSize = 20, enablePlaceholders = true, initialLoadSize = 20), 0) {
    StylePhotoPagingSource(
        getDesignerStylePhotoUseCase = getDesignerStylePhotoUseCase,
        getCurrentDesignerIdUseCase = getCurrentDesignerIdUseCase,
        onReceiveTotalCount = onReceiveTotalCount,
    )
}

fun createImageItemPager(
    mediaBucketId: Long,
    imageStorage: ImageStorage
) = Pager(PagingConfig(pageSize = 21, enablePlaceholders = true, initialLoadSize = 21), 0) {
    ImageItemPagingSource(
        mediaBucketId = mediaBucketId,
        imageStorage = imageStorage,
    )
}
