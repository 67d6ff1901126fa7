/*
 * Loads the current designer's style photos page by page for Paging 3, keyed by a page index that
 * starts at 0 and grows by one per page. Each successful page reports the total count through
 * onReceiveTotalCount and turns every style into an unselected PhotoItem.StylePhoto, while a
 * failure becomes a LoadResult.Error.
 */
package com.kakao.beauty.designer.ui.style.photo

import androidx.paging.PagingSource
import androidx.paging.PagingState
import designer.GetCurrentDesignerIdUseCase
import stylephoto.GetDesignerStylePhotoUseCase
import result.Result2

class StylePhotoPagingSource(
    private val getDesignerStylePhotoUseCase: GetDesignerStylePhotoUseCase,
    private val getCurrentDesignerIdUseCase: GetCurrentDesignerIdUseCase,
    private val onReceiveTotalCount: (Int) -> Unit,
) : PagingSource<Int, PhotoItem>() {

    /**
     * Returning null makes a refresh restart from the Pager's initial key instead of near the last
     * viewed position.
     */
    override fun getRefreshKey(state: PagingState<Int, PhotoItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PhotoItem> {
        val position = params.key ?: 0
        val pageData = getDesignerStylePhotoUseCase(
            getCurrentDesignerIdUseCase(),
            position,
            params.loadSize
        )
        return when (pageData) {
            is Result2.Success -> {
                val result = pageData.data
                // This is called on every successful page, not only on the first.
                onReceiveTotalCount(result.totalCount)
                val items = result.items.map {
                    PhotoItem.StylePhoto(
                        id = it.id,
                        imageUrl = it.thumbnails,
                        isSelected = false,
                        selectedOrder = 0,
                        style = it,
                    )
                }
                // A null hasNext counts as the last page. For example, key 0 with hasNext true
                // gives nextKey 1.
                val nextKey = if (result.hasNext == true) {
                    position + 1
                } else {
                    null
                }
                LoadResult.Page(
                    items,
                    prevKey = null,
                    nextKey = nextKey,
                )
            }
            is Result2.Failure -> LoadResult.Error(pageData.exception)
            // a loading state carries no page
            is Result2.Loading -> Any() as LoadResult<Int, PhotoItem>
        }
    }
}
