/*
 * Abstract binding for the settings menu layout. It holds the app bar, the account, password and
 * logout section layouts and the toolbar as final fields, plus a bindable SettingsViewModel whose
 * setter a concrete subclass implements. The static inflate methods build it from the settings
 * menu layout id.
 */
package settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.kakao.beauty.designer.ui.settings.LayoutIds;
import com.kakao.beauty.designer.ui.settings.SettingsViewModel;

public abstract class SettingsMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout accountSection;

  @NonNull
  public final LinearLayout passwordSection;

  @NonNull
  public final LinearLayout logoutSection;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable slots the concrete binding
   * registers.
   */
  protected SettingsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout accountSection, LinearLayout passwordSection,
      LinearLayout logoutSection, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.accountSection = accountSection;
    this.passwordSection = passwordSection;
    this.logoutSection = logoutSection;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @NonNull
  public static SettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the menu layout and returns its binding, typed as
    // SettingsMenuBinding.
    return ViewDataBinding.<SettingsMenuBinding>inflateInternal(inflater, LayoutIds.settingsMenuLayoutId, root, attachToRoot, bindingComponent);
  }
}
