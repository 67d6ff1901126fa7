/*
 * Holds public final references to the views of the reservation detail screen and a bindable view
 * model. The views include four nested bindings for the included info, menu, offline menu and
 * customer memo sections. The static inflate methods inflate the reservation detail layout through
 * ViewDataBinding. ReservationDetailBindingImpl is the subclass in this package that fills the
 * references and implements setViewModel, passing the view model on to the nested bindings.
 */
package reservation.detail.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailViewModel;

public abstract class ReservationDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Nested bindings of included layouts. Their roots are part of this view tree, and the subclass
   * gives each the same view model and runs their bindings after its own.
   */
  @NonNull
  public final DetailInfoBinding detailInfo;

  @NonNull
  public final ReservationDetailContentBinding menuInfo;

  @NonNull
  public final ReservationDetailBaseBinding offlineMenuInfo;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final CustomerMemoBinding customerMemo;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton cancelButton;

  @Bindable
  protected ReservationDetailViewModel viewModel;

  /**
   * Only stores the references. The subclass passes 5 as the local field count: one slot per
   * nested binding plus one for the reservation LiveData.
   */
  protected ReservationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout contentLayout, NestedScrollView scrollView,
      DetailInfoBinding detailInfo, ReservationDetailContentBinding menuInfo,
      ReservationDetailBaseBinding offlineMenuInfo, MaterialButton confirmButton,
      CustomerMemoBinding customerMemo, ConstraintLayout rootLayout, View divider,
      LinearLayout buttonContainer, Toolbar toolbar, TextView titleText,
      MaterialButton cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.detailInfo = detailInfo;
    this.menuInfo = menuInfo;
    this.offlineMenuInfo = offlineMenuInfo;
    this.confirmButton = confirmButton;
    this.customerMemo = customerMemo;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.buttonContainer = buttonContainer;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.cancelButton = cancelButton;
  }

  public abstract void setViewModel(@Nullable ReservationDetailViewModel viewModel);

  @NonNull
  public static ReservationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil, which is null unless one
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReservationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the reservation detail layout into root and returns the binding
    // mapped to that layout id, cast to this type.
    return ViewDataBinding.<ReservationDetailBinding>inflateInternal(inflater, com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailLayoutIds.reservationDetail, root, attachToRoot, component);
  }
}
