/*
 * Pages the images of one media bucket from ImageStorage into PhotoItem.Image rows for the style
 * photo picker. Each load reads on the IO dispatcher from the offset in its key, and any exception
 * becomes an error result instead of escaping to the pager.
 */
package com.kakao.beauty.designer.ui.style.photo

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.kakao.beauty.designer.ui.style.photo.repository.ImageStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The device's images of one media bucket, newest first, read from the media store page by page.
 * Keys are row offsets into the query, starting at 0.
 */
class ImageItemPagingSource(
    private val mediaBucketId: Long,
    private val imageStorage: ImageStorage,
) : PagingSource<Int, PhotoItem>() {

    /**
     * Always null, so a refresh reloads from the first image.
     */
    override fun getRefreshKey(state: PagingState<Int, PhotoItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PhotoItem> {
        // A null key means the first load, which starts at row 0.
        val offset = params.key ?: 0
        return try {
            val page = withContext(Dispatchers.IO) {
                imageStorage.getImageItems(mediaBucketId, offset, params.loadSize)
            }
            // Every loaded image starts unselected with order 0.
            val items = page.items.map {
                PhotoItem.Image(
                    id = it.imageId,
                    imageUrl = it.imagePath,
                    isSelected = false,
                    selectedOrder = 0,
                )
            }
            // Keys only move forward: prevKey is null, so the list never loads backwards. With a
            // loadSize of 60 from offset 0 the next key is 60, and a hasNext of false or null ends
            // the list.
            LoadResult.Page(
                items,
                prevKey = null,
                // The next page starts after every row this one queried, also the skipped empty files.
                nextKey = if (page.hasNext == true) offset + params.loadSize else null,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
