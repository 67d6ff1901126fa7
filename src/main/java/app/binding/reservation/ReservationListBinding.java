/*
 * Declares the binding for the reservation list layout: a frame container holding a RecyclerView
 * and an included layout whose own binding is exposed as includedTimePointer. It has no bindable
 * variables. The static inflate methods build the reservation_list layout through the data binding
 * library.
 */
package app.binding.reservation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.designer.ui.reservation.ReservationLayouts;

public abstract class ReservationListBinding extends ViewDataBinding {
  /**
   * Binding of the included layout, typed as ReservationItemBinding. The subclass forwards
   * invalidation, pending-binding checks and the lifecycle owner to it.
   */
  @NonNull
  public final ReservationItemBinding includedTimePointer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  protected ReservationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReservationItemBinding includedTimePointer, FrameLayout container,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTimePointer = includedTimePointer;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ReservationListBinding>inflateInternal(inflater, ReservationLayouts.reservation_list, root, attachToRoot, component);
  }
}
