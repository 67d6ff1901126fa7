/*
 * Holds typed references to the button panel's views and one bindable click listener, and builds
 * itself by inflating that layout through the data binding library. The concrete subclass
 * implements setViewModel and the rebinding. Callers inflate with a static method, then set the
 * listener so the action button's clicks reach it.
 */
package app.binding.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.designer.ui.common.LayoutIds;
import com.kakao.beauty.designer.ui.common.OnRestartButtonClickListener;

@SuppressWarnings("unchecked")
public abstract class ButtonPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final TextView valueView;
  @NonNull
  public final MaterialButton actionButton;
  /**
   * The subclass reads this when the button is clicked, not when binding runs. While it is null,
   * clicks do nothing.
   */
  @Bindable
  protected OnRestartButtonClickListener viewModel;

  protected ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView, TextView subtitleView, TextView valueView,
      MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.actionButton = actionButton;
  }

  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's process-wide default component, so callers without a custom
    // component can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding instance the library creates for LayoutIds.button_panel, typed to this
    // abstract class.
    return ViewDataBinding.<ButtonPanelBinding>inflateInternal(inflater, LayoutIds.button_panel, root, attachToRoot, component);
  }

  public abstract void setViewModel(@Nullable OnRestartButtonClickListener viewModel);
}
