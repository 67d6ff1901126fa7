/*
 * Gives typed access to a layout's two TextViews and its bindable count value, leaving the count
 * setter to a subclass. The static inflate methods inflate LayoutIds.itemCount through
 * ViewDataBinding.inflateInternal, and the three-argument form supplies DataBindingUtil's default
 * binding component.
 */
package app.review.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.LayoutIds;

public abstract class ItemCountBinding extends ViewDataBinding {

  @NonNull public final TextView titleText;
  @NonNull public final TextView valueText;

  /**
   * Holds the last value given to setCount, which may be null; the subclass reads it when binding
   * runs.
   */
  @Bindable protected Integer count;

  protected ItemCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setCount(@Nullable Integer count);

  @NonNull
  public static ItemCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Returns the binding for the inflated layout; attachToRoot decides whether the inflated view
    // joins root.
    return ViewDataBinding.<ItemCountBinding>inflateInternal(inflater, LayoutIds.itemCount, root, attachToRoot, _bindingComponent);
  }

}
