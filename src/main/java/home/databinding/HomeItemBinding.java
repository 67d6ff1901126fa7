/*
 * Declares the binding for one list row: a LinearLayout container plus three bindable variables (a
 * ToggleListener, a Shop and a nullable Boolean checked state), whose abstract setters
 * HomeItemBindingImpl fills in. The static inflate methods inflate
 * MainLayoutIds.itemShopListLayoutId through ViewDataBinding.inflateInternal.
 */
package home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.home.MainLayoutIds;

import model.Shop;
import reservation.toggle.ToggleListener;

public abstract class HomeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @Bindable
  protected ToggleListener mItem;

  @Bindable
  protected Shop mLabel;

  @Bindable
  protected Boolean mChecked;

  /**
   * The container is bindings[0] in HomeItemBindingImpl, the root of the row; _localFieldCount is
   * 0 there because none of the variables is observed.
   */
  protected HomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setItem(@Nullable ToggleListener item);

  public abstract void setLabel(@Nullable Shop label);

  public abstract void setChecked(@Nullable Boolean checked);

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemBinding>inflateInternal(inflater, MainLayoutIds.itemShopListLayoutId, root, attachToRoot, component);
  }
}
