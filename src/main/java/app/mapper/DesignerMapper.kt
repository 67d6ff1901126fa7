/*
 * Converts designer API response objects into app model objects through extension functions, and
 * each list variant maps its elements one by one. Nullable response fields get fixed defaults such
 * as "", false, -1 or an empty list. Enum strings are resolved in two ways: a name lookup with a
 * fallback constant, or valueOf, which throws IllegalArgumentException on an unmatched string. API
 * date text is parsed with the shared apiDateFormat under its lock and then reformatted with a new
 * formatter on each call.
 */
package app.mapper

import com.kakao.beauty.data.api.response.KageResponse
import com.kakao.beauty.data.api.response.designer.AccountResponse
import com.kakao.beauty.data.api.response.designer.AccountSettingResponse
import com.kakao.beauty.data.api.response.designer.AppInfoResponse
import com.kakao.beauty.data.api.response.designer.CodeResponse
import com.kakao.beauty.data.api.response.designer.DesignerResponse
import com.kakao.beauty.data.api.response.designer.InvitationResponse
import com.kakao.beauty.data.api.response.designer.NoticeListResponse
import com.kakao.beauty.data.api.response.designer.NoticeResponse
import com.kakao.beauty.data.api.response.designer.PopupEventResponse
import com.kakao.beauty.data.api.response.designer.ProfileResponse
import com.kakao.beauty.data.api.response.designer.ReplyResponse
import com.kakao.beauty.data.api.response.designer.ReplyWriteResponse
import com.kakao.beauty.data.api.response.designer.ReviewListResponse
import com.kakao.beauty.data.api.response.designer.ReviewResponse
import com.kakao.beauty.data.api.response.designer.ServiceClausesResponse
import com.kakao.beauty.data.api.response.designer.ShopResponse
import com.kakao.beauty.data.api.response.designer.SmsVerificationCodeResponse
import com.kakao.beauty.model.designer.Account
import com.kakao.beauty.model.designer.EventPopup
import com.kakao.beauty.model.designer.Invitation
import com.kakao.beauty.model.designer.Reply
import com.kakao.beauty.model.designer.Review
import com.kakao.beauty.model.designer.ServiceType
import com.kakao.beauty.model.designer.StyleCode
import com.kakao.beauty.model.designer.VersionInfo
import model.Designer
import model.Notice
import model.Profile
import model.ServiceClause
import model.ServiceUrl
import model.Shop
import model.SmsVerificationInformation
import result.ImageData
import result.PagedResult

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun List<CodeResponse>.toStyleCodes() : List<StyleCode> = map { it.toStyleCode() }

/**
 * updateType is uppercased in Locale.US, so its case does not matter and the device locale cannot
 * change the letters; a string that matches no constant makes valueOf throw.
 */
fun AppInfoResponse.toVersionInfo() : VersionInfo = VersionInfo(version, VersionInfo.UpdateType.valueOf(updateType.uppercase(Locale.US)))

/**
 * A null email becomes "" and a null sleep becomes false; notification flags come from
 * toNotificationTypes.
 */
fun AccountResponse.toAccount() = Account(id, provider, name, mobile, email ?: "", sleep ?: false, settings.toNotificationTypes())

/**
 * The id falls back to serviceStylerId and then to -1 when both are null.
 */
fun DesignerResponse.toDesigner() = Designer(id ?: serviceStylerId ?: -1, name, position ?: "", shopName, shopBranchName, url)

/**
 * closingType must match a constant name exactly, with no case folding; a null or unknown value
 * gives NONE instead of throwing.
 */
fun PopupEventResponse.toEventPopup() = EventPopup(id, image, link ?: "", exist, EventPopup.ClosingType.values().find { it.name == closingType } ?: EventPopup.ClosingType.NONE)

/**
 * status goes through valueOf, so an unknown status throws, while a null acceptedAt becomes "".
 */
fun InvitationResponse.toInvitation() = Invitation(
        id, invitedAt, expiredAt, acceptedAt ?: "", shop.toShopInfo(), designer.toDesigner(), mobile, Invitation.Status.valueOf(status.uppercase(Locale.US))
)

fun List<InvitationResponse>.toInvitations() = map { it.toInvitation() }

/**
 * With host "H", access_key "k1" and filename "a.jpg", the url is "H/dn/k1/a.jpg".
 */
fun KageResponse.toImageInfo(host: String) = ImageData(
        key = access_key,
        url = "$host/dn/$access_key/${info.original.filename}",
        filename = info.original.filename
)

fun NoticeResponse.toNotice() = Notice(
        id = id,
        title = title,
        url = url ?: "",
        displayedAt = displayed?.formatDisplayDate() ?: ""
)

/**
 * Reformats text in the yyyy-MM-dd'T'HH:mm:ss form as yyyy.MM.dd, dropping the time; the elvis
 * return yields "" when parsing gives null.
 */
private fun String.formatDisplayDate(): String {
    // A new formatter is built on each call, so formatting shares no state between threads.
    return SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(
            parseApiDate() ?: return ""
    )
}

/**
 * A null totalCount becomes 0 and null content becomes an empty list.
 */
fun NoticeListResponse.toNoticePage() = PagedResult(
        totalCount = totalCount ?: 0,
        hasNext = hasNext,
        results = content?.toNotices() ?: emptyList()
)

fun List<NoticeResponse>.toNotices() = map { it.toNotice() }

/**
 * Only an explicit true adds a type, so a null or false flag leaves it out; RESERVATION comes
 * before EVENT.
 */
private fun AccountSettingResponse.toNotificationTypes() = mutableListOf<Account.NotificationType>().apply {
    if (reservationNoti == true) add(Account.NotificationType.RESERVATION)
    if (eventNoti == true) add(Account.NotificationType.EVENT)
}

/**
 * No time zone is set, so parsed times use the JVM default zone.
 */
val apiDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.KOREA)

/**
 * Parses with [apiDateFormat] under its lock: SimpleDateFormat is not thread-safe, and responses
 * are mapped on several threads at once.
 */
fun String.parseApiDate(): Date? = synchronized(apiDateFormat) { apiDateFormat.parse(this) }


/**
 * Each regular holiday is title-cased, for example "MONDAY" becomes "Monday"; a null
 * isShopAlliance becomes false.
 */
fun ProfileResponse.toProfile() = Profile(
        id, nickName, level, levelCode, displayLevel, debutedOn, shortIntro, longIntro, photoUrl, onlineReservationOpen, onlineReservationClose,
        regularHolidays.map { it.substring(0, 1).uppercase() + it.substring(1).lowercase(Locale.US) },
        shop.toShopInfo(), kakaohairshopAppScheme, shop.isShopAlliance ?:false
)

fun List<ProfileResponse>.toProfiles() = map { it.toProfile() }

fun ReplyResponse.toReply() = Reply(id, reviewId, comment, duration, author)

/**
 * Only the new reply's id is kept from the write response.
 */
fun ReplyWriteResponse.toReplyId() = id

/**
 * complianceStatus goes through valueOf and throws on an unknown value; a missing reply stays
 * null.
 */
fun ReviewResponse.toReview() = Review(
        id, productName, comment, totalPoint, maskedUserName, Review.Status.valueOf(complianceStatus.uppercase(Locale.US)), writtenAt, duration,
        photos, retreatment, reply?.toReply()
)

/**
 * hasNext is passed as null, so callers get no next-page flag for reviews.
 */
fun ReviewListResponse.toReviewPage() = PagedResult(totalCount, null, content.toReviews())

fun List<ReviewResponse>.toReviews() = map { it.toReview() }

/**
 * An unknown or null type maps to UNKNOWN and a null mandatory becomes false; the last argument is
 * always false.
 */
fun ServiceClausesResponse.toServiceClause() = ServiceClause(
        id, title, ServiceType.values().find { it.name == type } ?: ServiceType.UNKNOWN, contentUrl, description, mandatory ?: false, false
)

fun List<ServiceClausesResponse>.toServiceClauses() = map { it.toServiceClause() }

/**
 * Keeps only the clause URL, with "" for null, and its type, with the same UNKNOWN fallback.
 */
private fun ServiceClausesResponse.toClauseSummary() = ServiceUrl(
        url = contentUrl ?: "",
        type = ServiceType.values().find { it.name == type } ?: ServiceType.UNKNOWN
)

fun List<ServiceClausesResponse>.toClauseSummaries() = map { it.toClauseSummary() }

/**
 * A null serviceShopId becomes -1L and a null branchName becomes "".
 */
fun ShopResponse.toShopInfo() = Shop(serviceShopId ?: -1L, name, branchName ?: "")

fun SmsVerificationCodeResponse.toSmsVerification() = SmsVerificationInformation(key, codeLength)

fun CodeResponse.toStyleCode() = StyleCode(code, name)
