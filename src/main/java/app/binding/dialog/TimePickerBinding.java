/*
 * Declares the time picker's eleven views, among them two RecyclerViews for hours and minutes and
 * the cancel and confirm buttons, plus a bindable TimePickerViewModel. It inflates the layout
 * through the data binding library. The concrete subclass implements setViewModel and sends the
 * two button clicks to that model.
 */
package app.binding.dialog;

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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.designer.ui.common.LayoutIds;
import com.kakao.beauty.designer.ui.widget.dialog.timepicker.TimePickerViewModel;

@SuppressWarnings("unchecked")
public abstract class TimePickerBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;
  @NonNull
  public final MaterialButton cancelButton;
  @NonNull
  public final MaterialButton confirmButton;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final RecyclerView hourList;
  @NonNull
  public final TextView hourLabel;
  @NonNull
  public final TextView amPmLabel;
  @NonNull
  public final ConstraintLayout pickerLayout;
  @NonNull
  public final TextView headerView;
  @NonNull
  public final RecyclerView minuteList;
  @NonNull
  public final View footerView;
  /**
   * The subclass reads this when a button is clicked. While it is null, both buttons do nothing.
   */
  @Bindable
  protected TimePickerViewModel viewModel;

  /**
   * Only stores views that were already found. The parameter order must match the subclass's super
   * call, which casts each slot to the type expected at that position.
   */
  protected TimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, MaterialButton cancelButton, MaterialButton confirmButton,
      TextView titleView, RecyclerView hourList, TextView hourLabel, TextView amPmLabel,
      ConstraintLayout pickerLayout, TextView headerView, RecyclerView minuteList,
      View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.titleView = titleView;
    this.hourList = hourList;
    this.hourLabel = hourLabel;
    this.amPmLabel = amPmLabel;
    this.pickerLayout = pickerLayout;
    this.headerView = headerView;
    this.minuteList = minuteList;
    this.footerView = footerView;
  }

  @NonNull
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for LayoutIds.time_picker. root and attachToRoot keep their usual
    // LayoutInflater meaning.
    return ViewDataBinding.<TimePickerBinding>inflateInternal(inflater, LayoutIds.time_picker, root, attachToRoot, component);
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable TimePickerViewModel viewModel);
}
