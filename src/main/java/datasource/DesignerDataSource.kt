/*
 * Contract between the data layer and the designer server, grouped by feature. Each call hands
 * back a Result2, so callers branch on success or failure rather than catching. Long lists come a
 * page at a time with page and size as PagedResult; writes with nothing to report yield
 * Result2<Unit>, while some return the changed Account, Invitation or Reservation.
 */
package datasource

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
import com.soywiz.klock.Date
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

/**
 * The designer server's calls as the data layer sees them. Every call returns its outcome in a
 * Result2 and never throws for an Exception: failures come back as Result2.Failure, with the
 * server's errors turned into model-layer exceptions.
 */
interface DesignerDataSource {

    // Account, sign-up and phone verification

    suspend fun getAccount(): Result2<Account>

    /**
     * Starts phone verification for phoneNumber; the check, setMobilePhoneNumber and signUp calls
     * each take a key and a code together with the number.
     */
    suspend fun sendSmsVerificationCode(phoneNumber: String): Result2<SmsVerificationInformation>

    /**
     * Success carries a Boolean, so a successful result alone does not mean the code matched; the
     * value must be read.
     */
    suspend fun checkSmsVerificationCodeValidity(key: String, code: String, phoneNumber: String): Result2<Boolean>

    suspend fun setMobilePhoneNumber(phoneNumber: String, phoneNumberCertKey: String, phoneNumberCertCode: String): Result2<Account>

    /**
     * The checked clauses arrive as a Set of Int, so a clause listed twice is sent once; mobile,
     * key and code carry the phone verification.
     */
    suspend fun signUp(
        kakaoAccessToken: String,
        checkedServiceClauseSet: Set<Int>,
        provider: String,
        mobile: String,
        key: String,
        code: String,
    ): Result2<Unit>

    suspend fun signOut(): Result2<Unit>

    suspend fun awakeSleepAccount(): Result2<Unit>

    /**
     * Both switches go in every call, so changing one means passing the current value of the
     * other; the updated Account comes back.
     */
    suspend fun updateNotification(enableReservationNoti: Boolean, enableEventNoti: Boolean): Result2<Account>

    suspend fun registerPushToken(deviceId: String, pushToken: String, pushType: String): Result2<Unit>

    /**
     * Takes no token: deviceId and pushType, the same pair registerPushToken gets, pick what is
     * removed.
     */
    suspend fun deletePushToken(deviceId: String, pushType: String): Result2<Unit>

    suspend fun getServiceClause(): Result2<List<ServiceClause>>

    suspend fun getServiceUrls(): Result2<List<ServiceUrl>>

    // Designer profiles

    suspend fun getProfiles(): Result2<List<Profile>>

    suspend fun getProfile(id: Long): Result2<Profile>

    /**
     * kageAccessKey is the only optional argument; every other field must be given on each edit,
     * unchanged ones included.
     */
    suspend fun editProfile(
        id: Long,
        nickName: String,
        displayLevel: String,
        shortIntro: String,
        debutedOn: Int,
        longIntro: String,
        kageAccessKey: String?,
    ): Result2<Unit>

    // Invitations

    suspend fun getMyInvitations(): Result2<List<Invitation>>

    /**
     * Success holds the invitation itself, while rejectInvitation succeeds with Unit.
     */
    suspend fun acceptInvitation(id: Long): Result2<Invitation>

    suspend fun rejectInvitation(id: Long): Result2<Unit>

    // App information, notices, event popup and ad banner

    suspend fun getLatestAppVersion(appType: String): Result2<VersionInfo>

    suspend fun getNotices(page: Int, size: Int): Result2<PagedResult<Notice>>

    suspend fun getNotice(noticeId: Long): Result2<Notice>

    suspend fun checkNewNotice(): Result2<Boolean>

    suspend fun getEventPopup(platform: String): Result2<EventPopup>

    suspend fun getAdBanner(): Result2<AdBanner>

    // Notifications

    suspend fun getNotifications(page: Int, size: Int): Result2<PagedResult<Notification>>

    suspend fun getNotificationCount(): Result2<Int>

    suspend fun isNewNotification(): Result2<Boolean>

    /**
     * Marks only the listed ids; readAllNotification needs none.
     */
    suspend fun readNotifications(ids: List<Long>): Result2<Unit>

    suspend fun readAllNotification(): Result2<Unit>

    // Styles

    suspend fun getStyleCategoryCodes(): Result2<List<StyleCode>>

    /**
     * The tags depend on both gender and hair length, so a change of either needs a new call.
     */
    suspend fun getStyleTags(gender: Gender, hairLength: HairLength): Result2<List<StyleTag>>

    suspend fun getDesignerStyleContents(designerId: Long, page: Int, size: Int): Result2<PagedResult<Style>>

    suspend fun createStyles(designerId: Long, editForms: List<StyleEditForm>): Result2<Unit>

    /**
     * Takes the same form list as createStyles, so one request can carry several styles.
     */
    suspend fun updateStyles(designerId: Long, editForms: List<StyleEditForm>): Result2<Unit>

    suspend fun deleteStyle(designerId: Long, styleIds: List<Long>): Result2<Unit>

    // Reservations, holidays and break times

    suspend fun getReservationCards(designerId: Long, date: Date): Result2<List<ReservationCard>>

    /**
     * A reservation is read with its ReservationType as well as its id; changeReservation takes
     * the same pair.
     */
    suspend fun getReservation(designerId: Long, reservationId: Long, type: ReservationType): Result2<Reservation>

    suspend fun changeReservation(
        designerId: Long,
        reservationId: Long,
        type: ReservationType,
        state: ReservationState,
    ): Result2<Reservation>

    suspend fun getHolidays(designerId: Long, date: Date, period: Int): Result2<List<DateSelection>>

    /**
     * Dates and times are plain strings here, unlike the klock Date of the read calls, so their
     * format must match what the server parses.
     */
    suspend fun createOfflineReservation(
        designerId: Long,
        treatmentDate: String,
        startTime: String,
        endTime: String,
        userName: String,
        menuName: String,
        memo: String,
    ): Result2<Unit>

    /**
     * Takes every field of createOfflineReservation plus reservationId, so an edit sends the whole
     * reservation again.
     */
    suspend fun editOfflineReservation(
        designerId: Long,
        reservationId: Long,
        treatmentDate: String,
        startTime: String,
        endTime: String,
        userName: String,
        menuName: String,
        memo: String,
    ): Result2<Unit>

    suspend fun deleteOfflineReservation(designerId: Long, reservationId: Long): Result2<Unit>

    suspend fun createBreakTime(designerId: Long, date: String, startTime: String, endTime: String): Result2<Unit>

    /**
     * Break times are addressed by stylerBreakTimeId together with designerId, in edit and delete
     * alike.
     */
    suspend fun editBreakTime(
        designerId: Long,
        stylerBreakTimeId: Long,
        date: String,
        startTime: String,
        endTime: String,
    ): Result2<Unit>

    suspend fun deleteBreakTime(designerId: Long, stylerBreakTimeId: Long): Result2<Unit>

    // Reviews and replies

    suspend fun getReviews(shopId: Long, kakaoStylerId: Long, page: Int, size: Int): Result2<PagedResult<Review>>

    /**
     * Succeeds with a Long; editReply and deleteReply identify a reply by a Long replyId.
     */
    suspend fun writeReply(shopId: Long, reviewId: Long, comment: String, author: String, designerId: Long): Result2<Long>

    /**
     * Here author comes before comment, the reverse of writeReply, so named arguments keep the two
     * from swapping.
     */
    suspend fun editReply(
        shopId: Long,
        reviewId: Long,
        replyId: Long,
        author: String,
        comment: String,
        designerId: Long,
    ): Result2<Unit>

    suspend fun deleteReply(shopId: Long, reviewId: Long, replyId: Long, designerId: Long): Result2<Unit>
}
