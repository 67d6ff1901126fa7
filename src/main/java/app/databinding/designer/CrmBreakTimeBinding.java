/*
 * Exposes the views of the Crm break-time screen, the binding of its included section, and the
 * view model bound to the layout. The inflate methods create an instance from its layout resource
 * through the data binding runtime. The concrete subclass fills the final fields through the
 * protected constructor and implements setViewModel.
 */
package app.databinding.designer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.kakao.beauty.designer.ui.reservation.request.crm.CrmBreakTimeViewModel;

import com.kakao.beauty.designer.ui.reservation.request.Layout;

public abstract class CrmBreakTimeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CrmBreakTimeBinding2 crmBreakTimeInclude;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected CrmBreakTimeViewModel viewModel;

  protected CrmBreakTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CrmBreakTimeBinding2 crmBreakTimeInclude, NestedScrollView scrollView,
      ConstraintLayout constraint, Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.crmBreakTimeInclude = crmBreakTimeInclude;
    this.scrollView = scrollView;
    this.constraint = constraint;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /**
   * Null is accepted and is forwarded to the include as is.
   */
  public abstract void setViewModel(@Nullable CrmBreakTimeViewModel viewModel);

  @NonNull
  public static CrmBreakTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Any component set as the default on DataBindingUtil is passed through.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrmBreakTimeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view.
    return ViewDataBinding.<CrmBreakTimeBinding>inflateInternal(inflater, Layout.crmBreakTime, root, attachToRoot, component);
  }
}
