/*
 * Abstract binding for the time-slot row layout. It holds the four views, final once the
 * constructor has run, and the bindable item and listener variables. Subclasses implement the
 * setters that mark views for rebinding.
 */
package app.binding.reservation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.reservation.ReservationLayouts;
import com.kakao.beauty.designer.ui.reservation.SlotEventListener;
import model.TimeItem;

/**
 * Callers interact through this type, while setItem and setListener are left for the concrete
 * binding.
 */
public abstract class SlotItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Written only through the subclass setter, which also flags the texts for rebinding; assigning
   * it directly would skip that.
   */
  @Bindable
  protected TimeItem item;

  @Bindable
  protected SlotEventListener listener;

  protected SlotItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView titleText, TextView subtitleText, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.container = container;
  }

  @NonNull
  public static SlotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as type Object.
   */
  @NonNull
  @Deprecated
  public static SlotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the itemTimeTable layout into root when attachToRoot is true and returns its
    // binding.
    return ViewDataBinding.<SlotItemBinding>inflateInternal(inflater, ReservationLayouts.itemTimeTable, root, attachToRoot, component);
  }

  public abstract void setItem(@Nullable TimeItem item);

  @Nullable
  public TimeItem getItem() {
    return this.item;
  }

  public abstract void setListener(@Nullable SlotEventListener listener);
}
