/*
 * Declares the binding for the reservation card layout. It holds the four views found in that
 * layout and two bindable variables: the card being shown and the listener for clicks. A concrete
 * subclass supplies the setters. The static inflate methods build the layout through the data
 * binding library and return the binding typed to this class.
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
import com.kakao.beauty.model.designer.ReservationCard;
import reservation.view.ReservationCardListener;

public abstract class ReservationCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final View divider;

  @Bindable
  protected ReservationCard reservationCard;

  @Bindable
  protected ReservationCardListener clickHandler;

  protected ReservationCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView timeText, ConstraintLayout cardLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.timeText = timeText;
    this.cardLayout = cardLayout;
    this.divider = divider;
  }

  public abstract void setReservationCard(@Nullable ReservationCard reservationCard);

  public abstract void setClickHandler(@Nullable ReservationCardListener clickHandler);

  @NonNull
  public static ReservationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component set on DataBindingUtil, so callers do not have to
    // choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReservationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ReservationLayouts.reservation_card into root, attaching it only when attachToRoot
    // is true, and casts the generated binding to this type.
    return ViewDataBinding.<ReservationCardBinding>inflateInternal(inflater, ReservationLayouts.reservation_card, root, attachToRoot, component);
  }
}
