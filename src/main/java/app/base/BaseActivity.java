/*
 * Abstract type with no body that merges, under one declaration, the Dagger Hilt
 * ActivityComponent, the activity view-model factory entry points, the fragment component builder
 * entry point and an injector interface for each screen named in its implements clause. It holds
 * no state and adds no methods of its own, so it only combines contracts, and whatever implements
 * it must supply every abstract method those interfaces declare. Adding a screen means adding its
 * injector interface to the list. ReservationDetailActivityComponent sits among the injectors and
 * is merged the same way.
 */
package app.base;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import app.viewmodel.ViewModelFactories;
import com.kakao.beauty.common.ui.image.blur.BlurActivityInjector;
import com.kakao.beauty.common.ui.image.crop.CropActivityInjector;
import com.kakao.beauty.designer.ui.LauncherActivityInjector;
import com.kakao.beauty.designer.ui.MainActivityInjector;
import com.kakao.beauty.designer.ui.invitation.InvitationActivityInjector;
import com.kakao.beauty.designer.ui.permission.guide.PermissionGuideActivityInjector;
import com.kakao.beauty.designer.ui.profile.ProfileActivityInjector;
import com.kakao.beauty.designer.ui.reply.write.ReplyWriteActivityInjector;
import com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailActivityComponent;
import com.kakao.beauty.designer.ui.settings.MobileNumberChangeActivityInjector;
import com.kakao.beauty.designer.ui.signup.SignUpActivityInjector;
import com.kakao.beauty.designer.ui.style.edit.StyleEditActivityInjector;
import com.kakao.beauty.designer.ui.style.photo.picker.StylePhotoPickerActivityInjector;
import com.kakao.beauty.designer.ui.style.tag.StyleTagActivityInjector;

public abstract class BaseActivity
    implements ActivityComponent,
    ViewModelFactories.ActivityEntryPoint,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent,
    BlurActivityInjector,
    CropActivityInjector,
    LauncherActivityInjector,
    MainActivityInjector,
    InvitationActivityInjector,
    PermissionGuideActivityInjector,
    ProfileActivityInjector,
    ReplyWriteActivityInjector,
    ReservationDetailActivityComponent,
    MobileNumberChangeActivityInjector,
    SignUpActivityInjector,
    StyleEditActivityInjector,
    StylePhotoPickerActivityInjector,
    StyleTagActivityInjector {
}
