/*
 * Declares the data-binding class for the bottom sheet selection dialog layout. It holds the close
 * icon, item list and title views, plus a bindable view model that a subclass must push into those
 * views. Callers get an instance through inflate, which passes the default binding component to
 * inflateWithComponent; that method casts the result of inflateInternal for the
 * bottom_sheet_select_dialog layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.designer.ui.common.LayoutIds;
import com.kakao.beauty.designer.ui.widget.dialog.select.BottomSheetSelectDialogViewModel;

public abstract class BottomSheetSelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  /**
   * Read by the implementing subclass when it rebinds; change it through setViewModel so that a
   * rebind is scheduled.
   */
  @Bindable
  protected BottomSheetSelectDialogViewModel viewModel;

  protected BottomSheetSelectDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIcon, RecyclerView itemList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.itemList = itemList;
    this.titleText = titleText;
  }

  @NonNull
  @Deprecated
  public static BottomSheetSelectDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomSheetSelectDialogBinding)inflateInternal(inflater, LayoutIds.bottom_sheet_select_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default, which may be null.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable BottomSheetSelectDialogViewModel viewModel);
}
