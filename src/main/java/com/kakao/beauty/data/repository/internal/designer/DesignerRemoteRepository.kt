/*
 * Implements the designer API by forwarding every call to one data source. Each override is an
 * expression body that makes exactly one data-source call with its arguments and returns that
 * call's result unchanged. The class keeps no state, caches nothing and adds no retry or error
 * handling, so results and failures reach callers exactly as the data source produces them.
 */
package com.kakao.beauty.data.repository.internal.designer

import com.kakao.beauty.model.designer.Gender
import com.kakao.beauty.model.designer.HairLength
import com.kakao.beauty.model.designer.ReservationState
import com.kakao.beauty.model.designer.ReservationType
import com.kakao.beauty.model.designer.StyleEditForm
import com.soywiz.klock.Date
import designer.api.DesignerApi
import datasource.DesignerDataSource

/**
 * No return types are declared in this class, so each override's type is inferred from its
 * data-source call. If a data-source return type changes, the override's type changes with it, and
 * the build fails wherever it no longer matches DesignerApi.
 */
internal class DesignerRemoteRepository(
    private val remoteDataSource: DesignerDataSource
) : DesignerApi {
    override suspend fun getShopList() = remoteDataSource.getServiceClause()

    override suspend fun getDesigners() = remoteDataSource.getProfiles()

    override suspend fun getDesigner(id: Long) = remoteDataSource.getProfile(id)

    /**
     * Named arguments keep the four String fields from being swapped silently, and kageAccessKey
     * may be null and is forwarded as null.
     */
    override suspend fun updateProfile(
        id: Long,
        nickName: String,
        displayLevel: String,
        shortIntro: String,
        debutedOn: Int,
        longIntro: String,
        kageAccessKey: String?
    ) = remoteDataSource.editProfile(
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
    ) = remoteDataSource.sendSmsVerificationCode(phoneNumber)

    /**
     * The phone methods take their Strings in different orders: verifySmsCode takes key, code,
     * phoneNumber, while signInWithPhone takes phoneNumber first, so a swapped argument still
     * compiles.
     */
    override suspend fun verifySmsCode(
        key: String,
        code: String,
        phoneNumber: String
    ) = remoteDataSource.checkSmsVerificationCodeValidity(key, code, phoneNumber)

    override suspend fun signInWithPhone(
        phoneNumber: String,
        phoneNumberCertKey: String,
        phoneNumberCertCode: String
    ) = remoteDataSource.setMobilePhoneNumber(phoneNumber, phoneNumberCertKey, phoneNumberCertCode)

    /**
     * Arguments pass by position, and mobile, key and code are all Strings, so reordering either
     * parameter list compiles but sends values to the wrong fields.
     */
    override suspend fun signUpWithKakao(
        kakaoAccessToken: String,
        checkedServiceClauseSet: Set<Int>,
        provider: String,
        mobile: String,
        key: String,
        code: String
    ) = remoteDataSource.signUp(
        kakaoAccessToken,
        checkedServiceClauseSet,
        provider,
        mobile,
        key,
        code
    )

    /**
     * Registering needs the push token, but unregisterPushToken identifies the registration by
     * deviceId and pushType alone.
     */
    override suspend fun registerPushToken(
        deviceId: String,
        pushToken: String,
        pushType: String
    ) = remoteDataSource.registerPushToken(deviceId, pushToken, pushType)

    override suspend fun unregisterPushToken(
        deviceId: String,
        pushType: String
    ) = remoteDataSource.deletePushToken(deviceId, pushType)

    override suspend fun getMyAccount() = remoteDataSource.getAccount()

    override suspend fun getInvitations() = remoteDataSource.getMyInvitations()

    override suspend fun getInvitation(id: Long) = remoteDataSource.acceptInvitation(id)

    override suspend fun rejectInvitation(id: Long) = remoteDataSource.rejectInvitation(id)

    override suspend fun unlinkAccount() = remoteDataSource.signOut()

    override suspend fun logout() = remoteDataSource.awakeSleepAccount()

    override suspend fun getDesignerProfile() = remoteDataSource.getAdBanner()

    override suspend fun getVersionInfo(
        appType: String
    ) = remoteDataSource.getLatestAppVersion(appType)

    /**
     * The page and size values go through unchecked, and no bounds or defaults are applied here,
     * so zero or negative values reach the data source as they are.
     */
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

    override suspend fun getInfoItems() = remoteDataSource.getServiceUrls()

    override suspend fun getNotifications(
        page: Int,
        size: Int
    ) = remoteDataSource.getNotifications(page, size)

    override suspend fun getPendingCount() = remoteDataSource.getNotificationCount()

    override suspend fun hasUnreadNotification() = remoteDataSource.isNewNotification()

    override suspend fun readAllNotifications() = remoteDataSource.readAllNotification()

    override suspend fun deleteNotifications(ids: List<Long>) =
        remoteDataSource.readNotifications(ids)

    /**
     * Both flags are always sent together, and no call in this class sends only one of them.
     */
    override suspend fun updateNotificationSettings(
        enableReservationNoti: Boolean,
        enableEventNoti: Boolean
    ) = remoteDataSource.updateNotification(enableReservationNoti, enableEventNoti)

    override suspend fun getStyleCodes() = remoteDataSource.getStyleCategoryCodes()

    override suspend fun getStyleTags(
        gender: Gender,
        hairLength: HairLength
    ) = remoteDataSource.getStyleTags(gender, hairLength)

    override suspend fun getStyles(
        designerId: Long,
        page: Int,
        size: Int
    ) = remoteDataSource.getDesignerStyleContents(designerId, page, size)

    /**
     * Create, update and delete each take the designerId plus a list and forward the whole list in
     * one call, and an empty list is not filtered out here.
     */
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
    ) = remoteDataSource.deleteStyle(designerId, styleIds)

    override suspend fun hasNewNotice() = remoteDataSource.checkNewNotice()

    /**
     * The date here is a klock Date, while createReservation and createBlockedTime take String
     * dates. Each is forwarded in its own form with no conversion.
     */
    override suspend fun getReservations(
        designerId: Long,
        date: Date
    ) = remoteDataSource.getReservationCards(designerId, date)

    /**
     * A reservation is addressed by designerId, reservationId and ReservationType together, and
     * updateReservationState uses the same three-part key plus a ReservationState.
     */
    override suspend fun getReservation(
        designerId: Long,
        reservationId: Long,
        type: ReservationType
    ) = remoteDataSource.getReservation(designerId, reservationId, type)

    /**
     * Only the start date and the Int period are forwarded, and no end date is computed in this
     * class.
     */
    override suspend fun getSchedules(
        designerId: Long,
        date: Date,
        period: Int
    ) = remoteDataSource.getHolidays(designerId, date, period)

    /**
     * Six of the seven arguments are Strings passed by position, so their order must stay aligned
     * with the data-source parameters: treatmentDate, startTime, endTime, userName, menuName,
     * memo. Nothing here checks that endTime follows startTime.
     */
    override suspend fun createReservation(
        designerId: Long,
        treatmentDate: String,
        startTime: String,
        endTime: String,
        userName: String,
        menuName: String,
        memo: String
    ) = remoteDataSource.createOfflineReservation(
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
    ) = remoteDataSource.deleteOfflineReservation(designerId, reservationId)

    override suspend fun updateReservationState(
        designerId: Long,
        reservationId: Long,
        type: ReservationType,
        state: ReservationState
    ) = remoteDataSource.changeReservation(designerId, reservationId, type, state)

    /**
     * The String order is the same as in createReservation, with reservationId inserted second to
     * name the record being edited.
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
    ) = remoteDataSource.editOfflineReservation(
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
    ) = remoteDataSource.createBreakTime(designerId, date, startTime, endTime)

    override suspend fun createBreakTime(
        designerId: Long,
        stylerBreakTimeId: Long,
        date: String,
        startTime: String,
        endTime: String
    ) = remoteDataSource.editBreakTime(designerId, stylerBreakTimeId, date, startTime, endTime)

    override suspend fun deleteBreakTime(
        designerId: Long,
        stylerBreakTimeId: Long
    ) = remoteDataSource.deleteBreakTime(designerId, stylerBreakTimeId)

    /**
     * Reviews are scoped by both shopId and designerId and are paged like notices, with page and
     * size forwarded unchecked.
     */
    override suspend fun getReviews(
        shopId: Long,
        designerId: Long,
        page: Int,
        size: Int
    ) = remoteDataSource.getReviews(shopId, designerId, page, size)

    /**
     * createReply takes comment before author, while updateReply takes author before comment. Both
     * are Strings passed by position, so mixing up the two orders compiles and swaps the fields.
     */
    override suspend fun createReply(
        shopId: Long,
        reviewId: Long,
        comment: String,
        author: String,
        designerId: Long
    ) = remoteDataSource.writeReply(shopId, reviewId, comment, author, designerId)

    override suspend fun updateReply(
        shopId: Long,
        reviewId: Long,
        replyId: Long,
        author: String,
        comment: String,
        designerId: Long
    ) = remoteDataSource.editReply(shopId, reviewId, replyId, author, comment, designerId)

    override suspend fun deleteReply(
        shopId: Long,
        reviewId: Long,
        replyId: Long,
        designerId: Long
    ) = remoteDataSource.deleteReply(shopId, reviewId, replyId, designerId)
}
