/*
 * Holds typed references to the views of the offline-reservation screen layout, the binding of its
 * included section, and the view model bound to it. The views include an app bar with toolbar and
 * title, a scroll view, three constraint sections with three buttons, two dividers and two linear
 * layouts. The static inflate methods build an instance from the layout resource through the data
 * binding runtime, which creates the concrete subclass that passes the found views into the
 * protected constructor. setViewModel is left to that subclass.
 */
package app.databinding.designer;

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
import com.kakao.beauty.designer.ui.reservation.request.offline.OfflineReservationViewModel;

import com.kakao.beauty.designer.ui.reservation.request.Layout;

public abstract class OfflineReservationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Binding of the included section; its views and model are reached through its own fields.
   */
  @NonNull
  public final IncludeOfflineReservationBinding offlineReservationInclude;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final ConstraintLayout firstConstraint;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final ConstraintLayout secondConstraint;

  @NonNull
  public final ConstraintLayout thirdConstraint;

  @NonNull
  public final MaterialButton thirdButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected OfflineReservationViewModel viewModel;

  protected OfflineReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, IncludeOfflineReservationBinding offlineReservationInclude,
      NestedScrollView scrollView, MaterialButton firstButton, View firstDivider,
      View secondDivider, MaterialButton secondButton, LinearLayout firstLayout,
      ConstraintLayout firstConstraint, LinearLayout secondLayout,
      ConstraintLayout secondConstraint, ConstraintLayout thirdConstraint,
      MaterialButton thirdButton, Toolbar toolbar, TextView titleText) {
    // _localFieldCount sizes how many observable sources the runtime can track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.offlineReservationInclude = offlineReservationInclude;
    this.scrollView = scrollView;
    this.firstButton = firstButton;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.secondButton = secondButton;
    this.firstLayout = firstLayout;
    this.firstConstraint = firstConstraint;
    this.secondLayout = secondLayout;
    this.secondConstraint = secondConstraint;
    this.thirdConstraint = thirdConstraint;
    this.thirdButton = thirdButton;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /**
   * Null is accepted by the signature.
   */
  public abstract void setViewModel(@Nullable OfflineReservationViewModel viewModel);

  @NonNull
  public static OfflineReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Any component set as the default on DataBindingUtil is passed through.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineReservationBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout.offlineReservation selects the resource to inflate; with attachToRoot false, root
    // only supplies layout parameters and the caller adds the returned root view.
    return ViewDataBinding.<OfflineReservationBinding>inflateInternal(inflater, Layout.offlineReservation, root, attachToRoot, component);
  }
}
