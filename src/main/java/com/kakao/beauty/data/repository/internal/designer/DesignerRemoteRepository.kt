package com.kakao.beauty.data.repository.internal.designer

import com.kakao.beauty.model.designer.Gender
import com.kakao.beauty.model.designer.HairLength
import com.kakao.beauty.model.designer.ReservationState
import com.kakao.beauty.model.designer.ReservationType
import com.kakao.beauty.model.designer.StyleEditForm
import designer.api.DesignerApi
import datasource.DesignerDataSource

/**
 * Every method forwards to remoteDataSource with the same arguments and returns its result as is.
 * There is no caching, retry, validation or error mapping here, so the behaviour on empty lists,
 * unknown ids or failures is the data source's.
 */
internal class DesignerRemoteRepository(
    private val remoteDataSource: DesignerDataSource
) : DesignerApi {
    override suspend fun getShopList() = remoteDataSource.getShopList()

    override suspend fun getDesigners() = remoteDataSource.getDesigners()

    override suspend fun getDesigner(id: Long) = remoteDataSource.getDesigner(id)

    /**
     * The many String parameters are passed by name, so reordering either signature cannot
     * silently swap values such as shortIntro and longIntro.
     */
    override suspend fun updateProfile(
        id: Long,
        nickName: String,
        displayLevel: String,
        shortIntro: String,
        debutedOn: Int,
        longIntro: String,
        kageAccessKey: String
    ) = remoteDataSource.updateProfile(
        id = id,
        nickName = nickName,
        displayLevel = displayLevel,
        shortIntro = shortIntro,
        debutedOn = debutedOn,
        longIntro = longIntro,
        kageAccessKey = kageAccessKey
    )

    override suspend fun requestPhoneCertification(
        phoneNumber: String
    ) = remoteDataSource.requestPhoneCertification(phoneNumber)

    override suspend fun verifySmsCode(
        key: String,
        code: String,
        phoneNumber: String
    ) = remoteDataSource.verifySmsCode(key, code, phoneNumber)

    override suspend fun signInWithPhone(
        phoneNumber: String,
        phoneNumberCertKey: String,
        phoneNumberCertCode: String
    ) = remoteDataSource.signInWithPhone(phoneNumber, phoneNumberCertKey, phoneNumberCertCode)

    /**
     * Arguments are passed by position, and four of them are Strings. The order here must match
     * the data source's parameter order exactly, or tokens and codes are swapped without a compile
     * error.
     */
    override suspend fun signUpWithKakao(
        kakaoAccessToken: String,
        checkedServiceClauseSet: Set<Int>,
        provider: String,
        mobile: String,
        key: String,
        code: String
    ) = remoteDataSource.signUpWithKakao(
        kakaoAccessToken,
        checkedServiceClauseSet,
        provider,
        mobile,
        key,
        code
    )

    override suspend fun registerPushToken(
        deviceId: String,
        pushToken: String,
        pushType: String
    ) = remoteDataSource.registerPushToken(deviceId, pushToken, pushType)

    override suspend fun unregisterPushToken(
        deviceId: String,
        pushType: String
    ) = remoteDataSource.unregisterPushToken(deviceId, pushType)

    override suspend fun getMyAccount() = remoteDataSource.getMyAccount()

    override suspend fun getInvitations() = remoteDataSource.getInvitations()

    override suspend fun getInvitation(id: Long) = remoteDataSource.getInvitation(id)

    override suspend fun rejectInvitation(id: Long) = remoteDataSource.rejectInvitation(id)

    override suspend fun unlinkAccount() = remoteDataSource.unlinkAccount()

    override suspend fun logout() = remoteDataSource.logout()

    override suspend fun getDesignerProfile() = remoteDataSource.getDesignerProfile()

    override suspend fun getVersionInfo(
        appType: String
    ) = remoteDataSource.getVersionInfo(appType)

    override suspend fun getNotices(
        page: Int,
        size: Int
    ) = remoteDataSource.getNotices(page, size)

    override suspend fun getNotice(
        noticeId: Long
    ) = remoteDataSource.getNotice(noticeId)

    override suspend fun getEventPopup(
        platform: String
    ) = remoteDataSource.getEventPopup(platform)

    override suspend fun getInfoItems() = remoteDataSource.getInfoItems()

    override suspend fun getNotifications(
        page: Int,
        size: Int
    ) = remoteDataSource.getNotifications(page, size)

    override suspend fun getPendingCount() = remoteDataSource.getPendingCount()

    override suspend fun hasUnreadNotification() = remoteDataSource.hasUnreadNotification()

    override suspend fun readAllNotifications() = remoteDataSource.readAllNotifications()

    /**
     * The id list goes through unchanged, so an empty or duplicated list is handled by the data
     * source.
     */
    override suspend fun deleteNotifications(ids: List<Long>) =
        remoteDataSource.deleteNotifications(ids)

    override suspend fun updateNotificationSettings(
        enableReservationNoti: Boolean,
        enableEventNoti: Boolean
    ) = remoteDataSource.updateNotificationSettings(enableReservationNoti, enableEventNoti)

    override suspend fun getStyleCodes() = remoteDataSource.getStyleCodes()

    override suspend fun getStyleTags(
        gender: Gender,
        hairLength: HairLength
    ) = remoteDataSource.getStyleTags(gender, hairLength)

    override suspend fun getStyles(
        designerId: Long,
        page: Int,
        size: Int
    ) = remoteDataSource.getStyles(designerId, page, size)

    override suspend fun createStyles(
        designerId: Long,
        editForms: List<StyleEditForm>
    ) = remoteDataSource.createStyles(designerId, editForms)

    override suspend fun updateStyles(
        designerId: Long,
        editForms: List<StyleEditForm>
    ) = remoteDataSource.updateStyles(designerId, editForms)

    override suspend fun deleteStyles(
        designerId: Long,
        styleIds: List<Long>
    ) = remoteDataSource.deleteStyles(designerId, styleIds)

    override suspend fun hasUnreadReservation() = remoteDataSource.hasUnreadReservation()

    /**
     * The date here is an Int, while createReservation and createBlockedTime take String dates.
     * Each is forwarded in its own form with no conversion.
     */
    override suspend fun getReservations(
        designerId: Long,
        date: Int
    ) = remoteDataSource.getReservations(designerId, date)

    /**
     * type may be null, and null is passed through rather than replaced by a default.
     */
    override suspend fun getReservation(
        designerId: Long,
        reservationId: Long,
        type: ReservationType?
    ) = remoteDataSource.getReservation(designerId, reservationId, type)

    override suspend fun getSchedules(
        designerId: Long,
        date: Int,
        period: Int
    ) = remoteDataSource.getSchedules(designerId, date, period)

    /**
     * Six String arguments are passed by position. Their order must stay aligned with the data
     * source, since swapping startTime and endTime or userName and menuName still compiles.
     */
    override suspend fun createReservation(
        designerId: Long,
        treatmentDate: String,
        startTime: String,
        endTime: String,
        userName: String,
        menuName: String,
        memo: String
    ) = remoteDataSource.createReservation(
        designerId,
        treatmentDate,
        startTime,
        endTime,
        userName,
        menuName,
        memo
    )

    override suspend fun cancelReservation(
        designerId: Long,
        reservationId: Long
    ) = remoteDataSource.cancelReservation(designerId, reservationId)

    override suspend fun updateReservationState(
        designerId: Long,
        reservationId: Long,
        type: ReservationType,
        state: ReservationState
    ) = remoteDataSource.updateReservationState(designerId, reservationId, type, state)

    /**
     * Same positional String order as createReservation, with reservationId inserted second.
     */
    override suspend fun updateReservation(
        designerId: Long,
        reservationId: Long,
        treatmentDate: String,
        startTime: String,
        endTime: String,
        userName: String,
        menuName: String,
        memo: String
    ) = remoteDataSource.updateReservation(
        designerId,
        reservationId,
        treatmentDate,
        startTime,
        endTime,
        userName,
        menuName,
        memo
    )

    override suspend fun createBlockedTime(
        designerId: Long,
        date: String,
        startTime: String,
        endTime: String
    ) = remoteDataSource.createBlockedTime(designerId, date, startTime, endTime)

    override suspend fun createBreakTime(
        designerId: Long,
        stylerBreakTimeId: Long,
        date: String,
        startTime: String,
        endTime: String
    ) = remoteDataSource.createBreakTime(designerId, stylerBreakTimeId, date, startTime, endTime)

    override suspend fun deleteBreakTime(
        designerId: Long,
        stylerBreakTimeId: Long
    ) = remoteDataSource.deleteBreakTime(designerId, stylerBreakTimeId)

    override suspend fun getReviews(
        shopId: Long,
        designerId: Long,
        page: Int,
        size: Int
    ) = remoteDataSource.getReviews(shopId, designerId, page, size)

    /**
     * createReply passes comment before author.
     */
    override suspend fun createReply(
        shopId: Long,
        reviewId: Long,
        comment: String,
        author: String,
        designerId: Long
    ) = remoteDataSource.createReply(shopId, reviewId, comment, author, designerId)

    /**
     * Here author comes before comment, the reverse of createReply. Both are passed by position,
     * so keep each call in step with its own data source signature.
     */
    override suspend fun updateReply(
        shopId: Long,
        reviewId: Long,
        replyId: Long,
        author: String,
        comment: String,
        designerId: Long
    ) = remoteDataSource.updateReply(shopId, reviewId, replyId, author, comment, designerId)

    override suspend fun deleteReply(
        shopId: Long,
        reviewId: Long,
        replyId: Long,
        designerId: Long
    ) = remoteDataSource.deleteReply(shopId, reviewId, replyId, designerId)
}
