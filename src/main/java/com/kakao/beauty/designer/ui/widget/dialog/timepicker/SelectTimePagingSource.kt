/*
 * Every page is the same timeItems list. Keys grow without bound both ways, and refresh always
 * restarts at 0, so an empty list still yields endless empty pages.
 */
package com.kakao.beauty.designer.ui.widget.dialog.timepicker

import androidx.paging.PagingSource
import androidx.paging.PagingState

// 키와 관계없이 항상 같은 목록을 한 페이지로 반환하므로, 목록이 앞뒤로 계속 반복된다.
public class SelectTimePagingSource(
    private val timeItems: List<SelectTimeItem>,
) : PagingSource<Int, SelectTimeItem>() {
    override fun getRefreshKey(state: PagingState<Int, SelectTimeItem>): Int? = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SelectTimeItem> {
        // The first load has no key and is treated as page 0.
        val page: Int = params.key ?: 0
        return LoadResult.Page(
            data = timeItems,
            prevKey = page - 1,
            nextKey = page + 1,
        )
    }
}
