package com.kakao.beauty.designer.ui.widget.dialog.timepicker

import androidx.paging.Pager
import androidx.paging.PagingConfig

/**
 * Each page is the whole list. timeItems must not be empty, because PagingConfig rejects a page
 * size of zero.
 */
public fun createSelectTimePagingPager(timeItems: List<SelectTimeItem>): Pager<Int, SelectTimeItem> =
    Pager(
        config = PagingConfig(
            pageSize = timeItems.size,
            enablePlaceholders = true,
            initialLoadSize = timeItems.size,
        ),
        initialKey = 0,
        pagingSourceFactory = { SelectTimePagingSource(timeItems) },
    )
