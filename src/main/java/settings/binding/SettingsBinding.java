/*
 * Abstract binding for the settings layout that AccountDeleteSettingsBinding extends. It holds the
 * content container, root layout, app bar, included account binding, title, three dividers and
 * toolbar as final fields, plus a bindable SettingsViewModel whose setter a subclass implements.
 * The static inflate methods build the binding from the settings layout id.
 */
package settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.kakao.beauty.designer.ui.settings.LayoutIds;
import com.kakao.beauty.designer.ui.settings.SettingsViewModel;

public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppResources accountBinding;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected, so the subclass can read the current view model in executeBindings and in click
   * handling.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * The subclass passes views in this exact parameter order from its mapped slots. Swapping two
   * arguments of the same type, such as the View dividers, would still compile but bind the wrong
   * views.
   */
  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer, ConstraintLayout rootLayout, AppBarLayout appBar,
      AppResources accountBinding, TextView titleText, View dividerTop, View dividerBottom,
      View dividerMiddle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.accountBinding = accountBinding;
    this.titleText = titleText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.dividerMiddle = dividerMiddle;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the settings layout and returns its binding, typed as
    // SettingsBinding.
    return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, LayoutIds.settingsLayoutId, root, attachToRoot, bindingComponent);
  }
}
