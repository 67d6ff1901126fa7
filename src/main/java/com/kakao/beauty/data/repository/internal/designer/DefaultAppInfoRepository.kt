/*
 * Implements NoticeService by passing every call straight to the injected DesignerApi and
 * returning its Result2 untouched, with no caching, mapping or thread switching, so notices,
 * version info and the event popup behave exactly as DesignerApi gives them.
 */
package com.kakao.beauty.data.repository.internal.designer

import result.PagedResult
import result.Result2
import com.kakao.beauty.model.designer.EventPopup
import com.kakao.beauty.model.designer.VersionInfo
import designer.api.DesignerApi
import designer.api.NoticeService
import model.Notice

internal class DefaultAppInfoRepository(private val repository: DesignerApi): NoticeService {
    override suspend fun hasNewNotice(): Result2<Boolean> = repository.hasNewNotice()

    override suspend fun getNotices(page: Int, size: Int): Result2<PagedResult<Notice>> =
        repository.getNotices(page, size)

    override suspend fun getNotice(noticeId: Long): Result2<Notice> = repository.getNotice(noticeId)

    override suspend fun getVersionInfo(appType: String): Result2<VersionInfo> =
        repository.getVersionInfo(appType)

    /**
     * A successful result may hold null, and that null is passed on as is.
     */
    override suspend fun getEventPopup(platform: String): Result2<EventPopup?> =
        repository.getEventPopup(platform)
}
