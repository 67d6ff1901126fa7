/*
 * Lists the designer app's fragments with the analytics screen info each one reports.
 * DesignerApplication turns the entries whose metaIncluded is false into a map from fragment class
 * to screen info for AnalyticsManager. Entries with metaIncluded set would be left out of that
 * map. Each info is built from a ScreenName through toScreenInfo.
 */
package com.kakao.beauty.designer.analytics

import androidx.fragment.app.Fragment
import app.analytics3.EventInfo
import app.screens.ScreenName
import com.kakao.beauty.common.ui.image.blur.ImageBlurFragment
import com.kakao.beauty.common.ui.image.crop.oval.ImageCropOvalFragment
import com.kakao.beauty.designer.ui.invitation.InvitationFragment
import com.kakao.beauty.designer.ui.launch.LaunchFragment
import com.kakao.beauty.designer.ui.more.MoreFragment
import com.kakao.beauty.designer.ui.notice.NoticeFragment
import com.kakao.beauty.designer.ui.notification.NotificationFragment
import com.kakao.beauty.designer.ui.profile.ProfileFragment
import com.kakao.beauty.designer.ui.reservation.ReservationFragment
import com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailFragment
import com.kakao.beauty.designer.ui.reservation.request.breaktime.BreakTimeFragment
import com.kakao.beauty.designer.ui.reservation.request.offline.OfflineReservationFragment
import com.kakao.beauty.designer.ui.review.ReviewFragment
import com.kakao.beauty.designer.ui.settings.AccountDeleteFragment
import com.kakao.beauty.designer.ui.settings.AccountInfoFragment
import com.kakao.beauty.designer.ui.settings.NotificationSettingFragment
import com.kakao.beauty.designer.ui.signup.SignUpFragment
import com.kakao.beauty.designer.ui.style.StyleFragment
import com.kakao.beauty.designer.ui.style.edit.register.StyleRegisterFragment
import com.kakao.beauty.designer.ui.style.edit.update.StyleUpdateFragment
import kotlin.reflect.KClass

/**
 * clazz is the map key, so two entries sharing a fragment class would collapse into the last one
 * after toMap. The 20 entries here each use a different class. metaIncluded defaults to false, and
 * no entry overrides it.
 */
enum class DesignerScreen(
    val clazz: KClass<out Fragment>,
    val info: EventInfo.ScreenInfo,
    val metaIncluded: Boolean = false
) {
    SIGN_UP(
        clazz = SignUpFragment::class,
        info = ScreenName.SignUp.toScreenInfo()
    ),
    INVITATION(
        clazz = InvitationFragment::class,
        info = ScreenName.Invitation.toScreenInfo()
    ),
    /**
     * The login screen is reported for LaunchFragment, not for a fragment named after login.
     */
    LOGIN(
        clazz = LaunchFragment::class,
        info = ScreenName.Login.toScreenInfo()
    ),
    NOTIFICATION(
        clazz = NotificationFragment::class,
        info = ScreenName.Notification.toScreenInfo()
    ),
    RESERVATION_LIST(
        clazz = ReservationFragment::class,
        info = ScreenName.Reservation.List.toScreenInfo()
    ),
    /**
     * Online reservation details are tracked on ReservationDetailFragment. Offline reservations
     * and break times have their own fragments, still under ReservationDetail screen names.
     */
    ONLINE_RESERVATION(
        clazz = ReservationDetailFragment::class,
        info = ScreenName.ReservationDetail.Online.toScreenInfo()
    ),
    OFFLINE_RESERVATION(
        clazz = OfflineReservationFragment::class,
        info = ScreenName.ReservationDetail.Offline.toScreenInfo()
    ),
    BREAK_TIME(
        clazz = BreakTimeFragment::class,
        info = ScreenName.ReservationDetail.BreakTime.toScreenInfo()
    ),
    /**
     * STYLE_LIST uses the List leaf of its ScreenName group, as RESERVATION_LIST and REVIEW_LIST
     * do.
     */
    STYLE_LIST(
        clazz = StyleFragment::class,
        info = ScreenName.Style.List.toScreenInfo()
    ),
    STYLE_REGISTER(
        clazz = StyleRegisterFragment::class,
        info = ScreenName.Style.Register.toScreenInfo()
    ),
    /**
     * The blur and crop fragments come from the common image UI package but report under the Style
     * section's screen names.
     */
    STYLE_IMAGE_BLUR(
        clazz = ImageBlurFragment::class,
        info = ScreenName.Style.ImageBlur.toScreenInfo()
    ),
    STYLE_IMAGE_CROP(
        clazz = ImageCropOvalFragment::class,
        info = ScreenName.Style.ImageCrop.toScreenInfo()
    ),
    STYLE_UPDATE(
        clazz = StyleUpdateFragment::class,
        info = ScreenName.Style.Update.toScreenInfo()
    ),
    REVIEW_LIST(
        clazz = ReviewFragment::class,
        info = ScreenName.Review.List.toScreenInfo()
    ),
    MORE(
        clazz = MoreFragment::class,
        info = ScreenName.More.Main.toScreenInfo()
    ),
    /**
     * Account info reports under the More section, while notification settings and account
     * deletion below use the Settings section.
     */
    MY_ACCOUNT(
        clazz = AccountInfoFragment::class,
        info = ScreenName.More.MyAccount.toScreenInfo()
    ),
    PROFILE(
        clazz = ProfileFragment::class,
        info = ScreenName.More.Profile.toScreenInfo()
    ),
    NOTICE_LIST(
        clazz = NoticeFragment::class,
        info = ScreenName.More.NoticeList.toScreenInfo()
    ),
    NOTIFICATION_SETTING(
        clazz = NotificationSettingFragment::class,
        info = ScreenName.Settings.NotificationSetting.toScreenInfo()
    ),
    ACCOUNT_DELETE(
        clazz = AccountDeleteFragment::class,
        info = ScreenName.Settings.AccountDelete.toScreenInfo()
    )
}
