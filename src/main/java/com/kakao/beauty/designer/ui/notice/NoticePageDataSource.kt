/*
 * Builds a Pager that loads 20 notices per request, has no placeholders and starts at key 0. Each
 * invalidation gets a new NoticePagingSource from the factory.
 */
package com.kakao.beauty.designer.ui.notice

import androidx.paging.Pager
import androidx.paging.PagingConfig
import model.Notice
import usecase.GetNoticesUseCase

/**
 * Because initialLoadSize equals pageSize, the second load's offset key is 20.
 */
fun createNoticePager(getNoticesUseCase: GetNoticesUseCase) : Pager<Int, Notice> =
    Pager(
        config = PagingConfig(
            pageSize = 20,
            enablePlaceholders = false,
            initialLoadSize = 20
        ),
        initialKey = 0,
        pagingSourceFactory = { NoticePagingSource(getNoticesUseCase) }
    )
