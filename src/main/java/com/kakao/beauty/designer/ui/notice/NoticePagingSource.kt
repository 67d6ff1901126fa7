/*
 * Loads notices for Paging by calling GetNoticesUseCase with an item offset and count, then maps
 * the result to a LoadResult. Loading runs forward only.
 */
package com.kakao.beauty.designer.ui.notice

import androidx.paging.PagingSource
import androidx.paging.PagingState
import result.PagedResult as PagedList
import result.Result2 as Result
import model.Notice
import usecase.GetNoticesUseCase

class NoticePagingSource(
    private val getNoticesUseCase: GetNoticesUseCase
) : PagingSource<Int, Notice>() {

    /**
     * A null key makes a refresh call load with no key, which the load below treats as offset 0,
     * so a refresh restarts from the top.
     */
    override fun getRefreshKey(state: PagingState<Int, Notice>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Notice> {
        // A null key, as on the first load or a refresh, becomes offset 0.
        val page = params.key ?: 0

        return when (val result = getNoticesUseCase.execute(page, params.loadSize)) {
            is Result.Success<PagedList<Notice>> -> {
                val notices = result.data
                // prevKey is null, so Paging never asks for earlier items.
                LoadResult.Page(
                    data = notices.items,
                    prevKey = null,
                    // Keys are item offsets, so the next page starts after the loaded items.
                    nextKey = if (notices.hasNext == true) {
                        // For example, offset 20 with loadSize 20 gives nextKey 40, and a false or
                        // null hasNext ends the list.
                        page + params.loadSize
                    } else {
                        null
                    }
                )
            }
            is Result.Failure -> LoadResult.Error(result.error)
            is Result.Loading -> LoadResult.Invalid()
        }
    }
}
