/*
 * Holds typed references to the views of the break-time screen layout, the binding of its included
 * section, and the view model the layout is bound to. The static inflate methods build an instance
 * from the layout resource through the data binding runtime, and the concrete subclass it creates
 * looks up the views and passes them into the protected constructor. That subclass also implements
 * setViewModel, which records the model and schedules a rebind rather than updating views at once.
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
import com.kakao.beauty.designer.ui.reservation.request.breaktime.BreakTimeViewModel;

import com.kakao.beauty.designer.ui.reservation.request.Layout;

public abstract class BreakTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Binding of the included section; the subclass passes it the same view model and runs its
   * bindings at the end of each of its own passes.
   */
  @NonNull
  public final BreakTimeBinding2 breakTimeInclude;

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
  protected BreakTimeViewModel viewModel;

  protected BreakTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BreakTimeBinding2 breakTimeInclude, NestedScrollView scrollView,
      MaterialButton firstButton, View firstDivider, View secondDivider,
      MaterialButton secondButton, LinearLayout firstLayout, ConstraintLayout firstConstraint,
      LinearLayout secondLayout, ConstraintLayout secondConstraint,
      ConstraintLayout thirdConstraint, MaterialButton thirdButton, Toolbar toolbar,
      TextView titleText) {
    // _localFieldCount sizes how many observable sources the runtime can track for this binding;
    // the subclass passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.breakTimeInclude = breakTimeInclude;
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
   * Null is accepted; the subclass then binds null state values and ignores button clicks.
   */
  public abstract void setViewModel(@Nullable BreakTimeViewModel viewModel);

  @NonNull
  public static BreakTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Any component set as the default on DataBindingUtil is passed through, so its adapters apply
    // to this layout.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BreakTimeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned binding's root view itself.
    return ViewDataBinding.<BreakTimeBinding>inflateInternal(inflater, Layout.breakTime, root, attachToRoot, component);
  }
}
