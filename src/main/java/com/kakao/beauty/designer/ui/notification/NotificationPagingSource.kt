/*
 * Loads notifications from FetchNotificationsUseCase one page at a time, with keys that are page
 * numbers starting at 0. Each use-case Result becomes a Paging LoadResult. A success becomes a
 * forward-only page, and a failure becomes an error state.
 */
package com.kakao.beauty.designer.ui.notification

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.kakao.beauty.model.designer.Notification
import data.usecase.FetchNotificationsUseCase
import result.Result2 as Result

class NotificationPagingSource(
    private val getNotificationsUseCase: FetchNotificationsUseCase
) :
    PagingSource<Int, Notification>() {
    override fun getRefreshKey(state: PagingState<Int, Notification>): Int? {
        // A null refresh key makes load fall back to page 0, so each refresh restarts from the top
        // rather than from the visible position.
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Notification> {
        val nextPageNumber = params.key ?: 0

        return when (val result = getNotificationsUseCase.fetchNotifications(
            nextPageNumber,
            params.loadSize
        )) {
            is Result.Success -> {
                val page = result.value

                LoadResult.Page(
                    data = page.items, prevKey = null,
                    nextKey = if (page.hasNext == true) nextPageNumber + 1 else null
                )
            }
            is Result.Failure -> LoadResult.Error(result.exception)
            is Result.Loading -> Any() as LoadResult<Int, Notification>
        }
    }
}
