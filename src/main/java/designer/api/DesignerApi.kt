/*
 * Declares in one interface suspend calls spanning the areas that the narrower interfaces of this
 * package cover separately: styles, reviews, schedules and reservations, invitations, account and
 * sign-in, notices, notifications and push tokens. Each method returns a Result2, and the paged
 * ones take page and size and return a PagedResult. Some counterparts disagree on types, so values
 * do not pass straight between them: createReply gives a Long here but a Reply in ReviewService,
 * and updateReply gives Unit instead of a Reply.
 */
package designer.api

import com.kakao.beauty.model.designer.Account
import com.kakao.beauty.model.designer.EventPopup
import com.kakao.beauty.model.designer.Gender
import com.kakao.beauty.model.designer.HairLength
import com.kakao.beauty.model.designer.Invitation
import com.kakao.beauty.model.designer.Notification
import com.kakao.beauty.model.designer.ReservationCard
import com.kakao.beauty.model.designer.ReservationState
import com.kakao.beauty.model.designer.ReservationType
import com.kakao.beauty.model.designer.Review
import com.kakao.beauty.model.designer.Style
import com.kakao.beauty.model.designer.StyleCode
import com.kakao.beauty.model.designer.StyleEditForm
import com.kakao.beauty.model.designer.StyleTag
import com.kakao.beauty.model.designer.VersionInfo
import model.AdBanner
import model.DateSelection
import model.Notice
import model.Profile
import model.Reservation
import model.ServiceClause
import model.ServiceUrl
import model.SmsVerificationInformation
import result.PagedResult
import result.Result2
import com.soywiz.klock.Date

interface DesignerApi {
    suspend fun getStyles(
        designerId: Long,
        page: Int,
        size: Int,
    ): Result2<PagedResult<Style>>

    suspend fun getStyleTags(gender: Gender, hairLength: HairLength): Result2<List<StyleTag>>

    suspend fun getStyleCodes(): Result2<List<StyleCode>>

    suspend fun updateStyles(
        designerId: Long,
        editForms: List<StyleEditForm>,
    ): Result2<Unit>

    suspend fun createStyles(
        designerId: Long,
        editForms: List<StyleEditForm>,
    ): Result2<Unit>

    suspend fun deleteStyles(
        designerId: Long,
        styleIds: List<Long>,
    ): Result2<Unit>

    /**
     * Reviews are fetched by shop id and designer id together, and each reply call below carries
     * both ids as well.
     */
    suspend fun getReviews(
        shopId: Long,
        designerId: Long,
        page: Int,
        size: Int,
    ): Result2<PagedResult<Review>>

    /**
     * Takes comment before author, while updateReply takes author before comment; both are
     * Strings, so swapped arguments still compile.
     */
    suspend fun createReply(
        shopId: Long,
        reviewId: Long,
        comment: String,
        author: String,
        designerId: Long,
    ): Result2<Long>

    suspend fun updateReply(
        shopId: Long,
        reviewId: Long,
        replyId: Long,
        author: String,
        comment: String,
        designerId: Long,
    ): Result2<Unit>

    suspend fun deleteReply(
        shopId: Long,
        reviewId: Long,
        replyId: Long,
        designerId: Long,
    ): Result2<Unit>

    /**
     * Returns DateSelection items, while ReservationService.getSchedules returns DateInfo. The
     * date here is a klock Date, but create and update take dates as Strings.
     */
    suspend fun getSchedules(designerId: Long, date: Date, period: Int): Result2<List<DateSelection>>

    /**
     * Needs a ReservationType next to the id, as updateReservationState does, while
     * cancelReservation takes the id alone.
     */
    suspend fun getReservation(
        designerId: Long,
        reservationId: Long,
        type: ReservationType,
    ): Result2<Reservation>

    /**
     * Takes a klock Date, whereas createReservation and updateReservation pass the treatment date
     * as a String whose format the types leave open.
     */
    suspend fun getReservations(
        designerId: Long,
        date: Date,
    ): Result2<List<ReservationCard>>

    suspend fun updateReservationState(
        designerId: Long,
        reservationId: Long,
        type: ReservationType,
        state: ReservationState,
    ): Result2<Reservation>

    suspend fun cancelReservation(designerId: Long, reservationId: Long): Result2<Unit>

    suspend fun createReservation(
        designerId: Long,
        treatmentDate: String,
        startTime: String,
        endTime: String,
        userName: String,
        menuName: String,
        memo: String,
    ): Result2<Unit>

    /**
     * Takes no stylerBreakTimeId, unlike createBreakTime; both send the date and times as Strings
     * and return Unit, so no new id comes back.
     */
    suspend fun createBlockedTime(
        designerId: Long,
        date: String,
        startTime: String,
        endTime: String,
    ): Result2<Unit>

    suspend fun deleteBreakTime(designerId: Long, stylerBreakTimeId: Long): Result2<Unit>

    suspend fun updateReservation(
        designerId: Long,
        reservationId: Long,
        treatmentDate: String,
        startTime: String,
        endTime: String,
        userName: String,
        menuName: String,
        memo: String,
    ): Result2<Unit>

    /**
     * Takes a stylerBreakTimeId along with the date and times, and it is the same kind of id that
     * deleteBreakTime takes alone.
     */
    suspend fun createBreakTime(
        designerId: Long,
        stylerBreakTimeId: Long,
        date: String,
        startTime: String,
        endTime: String,
    ): Result2<Unit>

    /**
     * Yields AdBanner?, so a successful Result2 may still carry no banner; StyleService declares
     * the same method.
     */
    suspend fun getDesignerProfile(): Result2<AdBanner?>

    suspend fun hasNewNotice(): Result2<Boolean>

    suspend fun hasUnreadNotification(): Result2<Boolean>

    suspend fun getInvitations(): Result2<List<Invitation>>

    suspend fun getInvitation(id: Long): Result2<Invitation>

    suspend fun rejectInvitation(id: Long): Result2<Unit>

    suspend fun getMyAccount(): Result2<Account>

    /**
     * Needs a cert key and code together with the number and returns the Account; AccountService
     * has no matching sign-in.
     */
    suspend fun signInWithPhone(
        phoneNumber: String,
        phoneNumberCertKey: String,
        phoneNumberCertCode: String,
    ): Result2<Account>

    /**
     * Takes provider, key and code on top of the token, clause set and mobile that
     * AccountService.signUp takes.
     */
    suspend fun signUpWithKakao(
        kakaoAccessToken: String,
        checkedServiceClauseSet: Set<Int>,
        provider: String,
        mobile: String,
        key: String,
        code: String,
    ): Result2<Unit>

    suspend fun requestPhoneCertification(phoneNumber: String): Result2<SmsVerificationInformation>

    /**
     * Needs key, code and phone number together, unlike
     * AccountService.checkSmsVerificationCodeValidity, which takes only the code.
     */
    suspend fun verifySmsCode(key: String, code: String, phoneNumber: String): Result2<Boolean>

    suspend fun unlinkAccount(): Result2<Unit>

    suspend fun logout(): Result2<Unit>

    /**
     * Returns ServiceClause items, the same type AccountService.getServiceClause returns.
     */
    suspend fun getShopList(): Result2<List<ServiceClause>>

    suspend fun getDesigner(id: Long): Result2<Profile>

    suspend fun getDesigners(): Result2<List<Profile>>

    /**
     * The parameters match AccountService.editProfile one for one, and kageAccessKey is the only
     * nullable one, so a caller may pass null for it.
     */
    suspend fun updateProfile(
        id: Long,
        nickName: String,
        displayLevel: String,
        shortIntro: String,
        debutedOn: Int,
        longIntro: String,
        kageAccessKey: String?,
    ): Result2<Unit>

    suspend fun getInfoItems(): Result2<List<ServiceUrl>>

    suspend fun getNotices(page: Int, size: Int): Result2<PagedResult<Notice>>

    suspend fun getNotice(noticeId: Long): Result2<Notice>

    suspend fun getVersionInfo(appType: String): Result2<VersionInfo>

    suspend fun getEventPopup(platform: String): Result2<EventPopup?>

    suspend fun getNotifications(page: Int, size: Int): Result2<PagedResult<Notification>>

    suspend fun readAllNotifications(): Result2<Unit>

    /**
     * Takes a list of ids, and no other interface in this package declares a delete for
     * notifications.
     */
    suspend fun deleteNotifications(ids: List<Long>): Result2<Unit>

    suspend fun registerPushToken(deviceId: String, pushToken: String, pushType: String): Result2<Unit>

    suspend fun updateNotificationSettings(
        enableReservationNoti: Boolean,
        enableEventNoti: Boolean,
    ): Result2<Account>

    suspend fun getPendingCount(): Result2<Int>

    /**
     * Takes only the device id and push type, not the token that registerPushToken was given.
     */
    suspend fun unregisterPushToken(deviceId: String, pushType: String): Result2<Unit>
}
