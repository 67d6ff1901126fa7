/*
 * Abstract type with no body that merges the Dagger Hilt FragmentComponent with the fragment
 * view-model factory entry points and an injector interface for each fragment and dialog named in
 * its implements clause. It keeps no state and adds no methods, so it serves only as a combined
 * contract: whatever implements it must provide every abstract method of all these interfaces at
 * once. Because the interfaces come from many packages, a change to any one injector's signature
 * changes what this type requires. Two interfaces declaring the same method with clashing return
 * types would stop it compiling.
 */
package app.base;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import app.viewmodel.ViewModelFactories;
import com.kakao.beauty.common.ui.image.blur.BlurFragmentInjector;
import com.kakao.beauty.common.ui.image.crop.oval.ImageCropOvalInjector;
import com.kakao.beauty.common.ui.image.crop.square.ImageCropSquareInjector;
import com.kakao.beauty.designer.ui.account.sleep.SleepAccountDialogFragmentInjector;
import com.kakao.beauty.designer.ui.common.WebViewFragmentInjector;
import com.kakao.beauty.designer.ui.home.MainFragmentInjector;
import com.kakao.beauty.designer.ui.invitation.InvitationFragmentInjector;
import com.kakao.beauty.designer.ui.launch.LaunchFragmentInjector;
import com.kakao.beauty.designer.ui.mobile.MobileVerificationFragmentInjector;
import com.kakao.beauty.designer.ui.more.MoreFragmentInjector;
import com.kakao.beauty.designer.ui.notice.NoticeFragmentInjector;
import com.kakao.beauty.designer.ui.notice.detail.NoticeDetailFragmentInjector;
import com.kakao.beauty.designer.ui.notification.NotificationFragmentInjector;
import com.kakao.beauty.designer.ui.permission.guide.PermissionGuideFragmentInjector;
import com.kakao.beauty.designer.ui.profile.ProfileFragmentInjector;
import com.kakao.beauty.designer.ui.reply.write.ReplyWriteFragmentInjector;
import com.kakao.beauty.designer.ui.reservation.ReservationFragmentInjector;
import com.kakao.beauty.designer.ui.reservation.card.dialog.ReservationCardListDialogInjector;
import com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailFragmentComponent;
import com.kakao.beauty.designer.ui.reservation.request.breaktime.BreakTimeFragmentInjector;
import com.kakao.beauty.designer.ui.reservation.request.crm.CrmBreakTimeFragmentInjector;
import com.kakao.beauty.designer.ui.reservation.request.offline.OfflineReservationFragmentInjector;
import com.kakao.beauty.designer.ui.review.ReviewFragmentInjector;
import com.kakao.beauty.designer.ui.settings.AccountDeleteFragmentInjector;
import com.kakao.beauty.designer.ui.settings.AccountInfoFragmentInjector;
import com.kakao.beauty.designer.ui.settings.MobileNumberChangeFragmentInjector;
import com.kakao.beauty.designer.ui.settings.NotificationSettingFragmentInjector;
import com.kakao.beauty.designer.ui.signup.SignUpFragmentInjector;
import com.kakao.beauty.designer.ui.style.StyleFragmentInjector;
import com.kakao.beauty.designer.ui.style.edit.StyleEditItemFragmentInjector;
import com.kakao.beauty.designer.ui.style.edit.register.StyleRegisterFragmentInjector;
import com.kakao.beauty.designer.ui.style.edit.update.StyleUpdateFragmentInjector;
import com.kakao.beauty.designer.ui.style.photo.picker.StylePhotoPickerFragmentInjector;
import com.kakao.beauty.designer.ui.style.tag.StyleTagFragmentInjector;
import com.kakao.beauty.designer.ui.widget.dialog.select.BottomSheetSelectDialogFragmentInjector;
import com.kakao.beauty.designer.ui.widget.dialog.timepicker.TimePickerFragmentInjector;

/**
 * The listed interfaces cover the shared image blur and crop screens along with account, home,
 * invitation, launch, mobile verification, notice, notification, permission guide, profile, reply,
 * reservation, review, settings, style and widget dialog fragments.
 * ReservationDetailFragmentComponent is merged the same way as the injectors. Order in the
 * implements clause has no effect on behaviour, so entries can be grouped freely. To wire a new
 * fragment, add its injector interface here. To retire one, its interface must leave this list
 * before the interface itself is deleted, or this type stops compiling.
 */
public abstract class BaseDialogFragment2
    implements FragmentComponent,
    ViewModelFactories.FragmentEntryPoint,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent,
    BlurFragmentInjector,
    ImageCropOvalInjector,
    ImageCropSquareInjector,
    SleepAccountDialogFragmentInjector,
    WebViewFragmentInjector,
    MainFragmentInjector,
    InvitationFragmentInjector,
    LaunchFragmentInjector,
    MobileVerificationFragmentInjector,
    MoreFragmentInjector,
    NoticeDetailFragmentInjector,
    NoticeFragmentInjector,
    NotificationFragmentInjector,
    PermissionGuideFragmentInjector,
    ProfileFragmentInjector,
    ReplyWriteFragmentInjector,
    ReservationCardListDialogInjector,
    ReservationDetailFragmentComponent,
    ReservationFragmentInjector,
    BreakTimeFragmentInjector,
    CrmBreakTimeFragmentInjector,
    OfflineReservationFragmentInjector,
    ReviewFragmentInjector,
    AccountDeleteFragmentInjector,
    AccountInfoFragmentInjector,
    MobileNumberChangeFragmentInjector,
    NotificationSettingFragmentInjector,
    SignUpFragmentInjector,
    StyleFragmentInjector,
    StyleEditItemFragmentInjector,
    StyleRegisterFragmentInjector,
    StyleUpdateFragmentInjector,
    StylePhotoPickerFragmentInjector,
    StyleTagFragmentInjector,
    BottomSheetSelectDialogFragmentInjector,
    TimePickerFragmentInjector {
}
