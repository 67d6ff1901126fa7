/*
 * Declares suspend lookups for notices, version info and an event popup, each returning Result2,
 * with notices paged by page and size.
 */
package designer.api

import com.kakao.beauty.model.designer.EventPopup
import com.kakao.beauty.model.designer.VersionInfo
import model.Notice
import result.PagedResult
import result.Result2

interface NoticeService {
    suspend fun hasNewNotice(): Result2<Boolean>

    suspend fun getNotices(
        page: Int,
        size: Int,
    ): Result2<PagedResult<Notice>>

    suspend fun getNotice(noticeId: Long): Result2<Notice>

    suspend fun getVersionInfo(appType: String): Result2<VersionInfo>

    /**
     * EventPopup is nullable, so a successful result may hold no popup for the given platform.
     */
    suspend fun getEventPopup(platform: String): Result2<EventPopup?>
}
