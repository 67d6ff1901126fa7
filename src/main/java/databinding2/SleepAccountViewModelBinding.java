/*
 * Declares the typed binding for the layout at SleepAccountLayouts.sleepAccountDialogLayout, which
 * holds one SleepAccountViewModel variable and the root LinearLayout. The subclass implements
 * setViewModel, which stores the model and schedules a rebind. The inflate overloads route to
 * inflateInternal with the default or the given component.
 */
package databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.account.sleep.SleepAccountViewModel;
import com.kakao.beauty.designer.ui.account.sleep.SleepAccountLayouts;

public abstract class SleepAccountViewModelBinding extends ViewDataBinding {
  /**
   * Written only through setViewModel and read by the subclass's executeBindings and click
   * handlers.
   */
  @Bindable
  protected SleepAccountViewModel viewModel;

  @NonNull
  public final LinearLayout container;

  protected SleepAccountViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static SleepAccountViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SleepAccountViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because inflateInternal builds the binding class that belongs to this
    // layout.
    return (SleepAccountViewModelBinding)ViewDataBinding.<SleepAccountViewModelBinding>inflateInternal(inflater, SleepAccountLayouts.sleepAccountDialogLayout, root, attachToRoot, component);
  }

  /**
   * The implementation must store the model in viewModel and mark it dirty so the views are bound
   * again.
   */
  public abstract void setViewModel(@Nullable SleepAccountViewModel viewModel);

  @Nullable
  public SleepAccountViewModel getViewModel() {
    // Returns null until setViewModel is called.
    return viewModel;
  }
}
