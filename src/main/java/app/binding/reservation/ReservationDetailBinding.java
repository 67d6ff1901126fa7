/*
 * Declares the binding for the reservation detail layout. It holds ten views, among them a
 * constraint Group, an avatar image, time, name, price, status and memo texts, two dividers and
 * the card layout. It also holds the bindable reservation card and click listener, whose types
 * match those of the reservation card binding, so one ReservationCardListener can serve both. A
 * subclass implements the setters, and the static inflate methods build the reservation_detail
 * layout through the data binding library.
 */
package app.binding.reservation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.reservation.ReservationLayouts;
import com.kakao.beauty.model.designer.ReservationCard;
import reservation.view.ReservationCardListener;

public abstract class ReservationDetailBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group changes visibility for all the views it references at once; it has no
   * children of its own.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView memoText;

  @Bindable
  protected ReservationCard reservationCard;

  @Bindable
  protected ReservationCardListener clickHandler;

  protected ReservationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, TextView timeText, TextView nameText, View divider2, ImageView avatar,
      TextView priceText, TextView statusText, ConstraintLayout cardLayout, View bottomDivider,
      TextView memoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.timeText = timeText;
    this.nameText = nameText;
    this.divider2 = divider2;
    this.avatar = avatar;
    this.priceText = priceText;
    this.statusText = statusText;
    this.cardLayout = cardLayout;
    this.bottomDivider = bottomDivider;
    this.memoText = memoText;
  }

  public abstract void setReservationCard(@Nullable ReservationCard reservationCard);

  public abstract void setClickHandler(@Nullable ReservationCardListener clickHandler);

  @NonNull
  public static ReservationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReservationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true and returns the binding
    // cast to this type.
    return ViewDataBinding.<ReservationDetailBinding>inflateInternal(inflater, ReservationLayouts.reservation_detail, root, attachToRoot, component);
  }
}
