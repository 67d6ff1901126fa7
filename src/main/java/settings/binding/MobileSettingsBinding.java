/*
 * Abstract binding for the mobile settings layout. It exposes the app bar, content container,
 * divider, toolbar and included verification content binding as final fields, and keeps three
 * bindable variables whose setters a subclass implements. The static inflate methods build the
 * binding from the mobile settings layout id, using the default binding component unless one is
 * given.
 */
package settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.kakao.beauty.designer.ui.mobile.MobileVerificationViewModel;
import com.kakao.beauty.designer.ui.settings.LayoutIds;
import com.kakao.beauty.designer.ui.settings.SettingsMarker;
import com.kakao.beauty.designer.ui.settings.SettingsViewModel;

import app.ui.verification.MobileVerificationContentBinding;

public abstract class MobileSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final MobileVerificationContentBinding includedBinding;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SettingsViewModel mSettingsViewModel;

  @Bindable
  protected MobileVerificationViewModel mMobileVerificationViewModel;

  @Bindable
  protected SettingsMarker mViewState;

  /**
   * Subclasses pass views already taken from their mapped slots. The local field count says how
   * many observable slots they register.
   */
  protected MobileSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout contentContainer,
      MobileVerificationContentBinding includedBinding, View divider, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentContainer = contentContainer;
    this.includedBinding = includedBinding;
    this.divider = divider;
    this.toolbar = toolbar;
  }

  public abstract void setSettingsViewModel(@Nullable SettingsViewModel viewModel);

  /**
   * Only the settings view model has a getter in this class; the other two variables have none
   * here.
   */
  @Nullable
  public SettingsViewModel getSettingsViewModel() {
    return mSettingsViewModel;
  }

  public abstract void setMobileVerificationViewModel(@Nullable MobileVerificationViewModel viewModel);

  public abstract void setViewState(@Nullable SettingsMarker viewState);

  @NonNull
  public static MobileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout by id and returns its binding, typed here as
    // MobileSettingsBinding.
    return ViewDataBinding.<MobileSettingsBinding>inflateInternal(inflater, LayoutIds.mobileSettingsLayoutId, root, attachToRoot, bindingComponent);
  }
}
