/*
 * Declares the binding for a date cell layout. It holds the title text, check view and date text,
 * plus two bindable variables: the DateInfo shown and the DateListener told of clicks. A concrete
 * subclass supplies the setters, and the static inflate methods build the reservation_date layout
 * through the data binding library.
 */
package app.binding.reservation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.designer.calendar.DateListener;
import com.kakao.beauty.designer.ui.reservation.ReservationLayouts;
import com.kakao.beauty.model.designer.DateInfo;

public abstract class ReservationDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final CheckedTextView selectedCheck;

  @NonNull
  public final TextView dateText;

  @Bindable
  protected DateInfo dateInfo;

  @Bindable
  protected DateListener handler;

  protected ReservationDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, CheckedTextView selectedCheck, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.selectedCheck = selectedCheck;
    this.dateText = dateText;
  }

  public abstract void setDateInfo(@Nullable DateInfo dateInfo);

  public abstract void setHandler(@Nullable DateListener handler);

  @NonNull
  public static ReservationDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component configured on DataBindingUtil, so callers need not pick
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReservationDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // generated binding cast to this type.
    return ViewDataBinding.<ReservationDateBinding>inflateInternal(inflater, ReservationLayouts.reservation_date, root, attachToRoot, component);
  }
}
