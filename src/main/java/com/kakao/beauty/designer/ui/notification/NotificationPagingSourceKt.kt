/*
 * Builds the notification Pager, starting at page 0 with 10 items for the first load and for each
 * later load.
 */
package com.kakao.beauty.designer.ui.notification

import androidx.paging.Pager
import androidx.paging.PagingConfig
import data.usecase.FetchNotificationsUseCase

fun createNotificationPager(getNotificationsUseCase: FetchNotificationsUseCase) =
    Pager(
        config = PagingConfig(
            pageSize = 10,
            enablePlaceholders = true,
            initialLoadSize = 10
        ),
        initialKey = 0
    ) {
        // A fresh source is created on each invalidation, because Paging does not reuse an
        // invalidated PagingSource.
        NotificationPagingSource(getNotificationsUseCase)
    }
