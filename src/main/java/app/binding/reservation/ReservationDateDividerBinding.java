/*
 * Declares the binding for a date cell variant that adds a divider view to the title text, check
 * view and date text of the plain date cell. It carries the same two bindable variables: a
 * DateInfo and a DateListener. A concrete subclass provides the setters, and the static inflate
 * methods build the reservation_date_divider layout through the data binding library.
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

public abstract class ReservationDateDividerBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final CheckedTextView selectedCheck;

  @NonNull
  public final TextView dateText;

  /**
   * The subclass ties this view's visibility to the negated checked state of the bound DateInfo.
   */
  @NonNull
  public final View divider;

  @Bindable
  protected DateInfo dateInfo;

  @Bindable
  protected DateListener handler;

  protected ReservationDateDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, CheckedTextView selectedCheck, TextView dateText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.selectedCheck = selectedCheck;
    this.dateText = dateText;
    this.divider = divider;
  }

  public abstract void setDateInfo(@Nullable DateInfo dateInfo);

  public abstract void setHandler(@Nullable DateListener handler);

  @NonNull
  public static ReservationDateDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReservationDateDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ReservationDateDividerBinding>inflateInternal(inflater, ReservationLayouts.reservation_date_divider, root, attachToRoot, component);
  }
}
