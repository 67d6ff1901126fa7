/*
 * Holds public final references to the views of a customer memo section and a bindable view model.
 * A subclass such as CustomerMemoBindingImpl passes in the views from the inflated layout and
 * implements setViewModel, which does the actual binding.
 */
package reservation.detail.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailViewModel;

public abstract class CustomerMemoBinding extends ViewDataBinding {
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView memoTitle;

  @NonNull
  public final TextView memoText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Written by the subclass's setViewModel and read in its executeBindings; it may be null.
   */
  @Bindable
  protected ReservationDetailViewModel viewModel;

  /**
   * Only stores the references. The local field count sizes the base class's table of observed
   * sources, and the subclass passes 1 for its single LiveData.
   */
  protected CustomerMemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline topGuideline, Guideline bottomGuideline, TextView memoTitle, TextView memoText,
      ConstraintLayout rootLayout, Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.memoTitle = memoTitle;
    this.memoText = memoText;
    this.rootLayout = rootLayout;
    this.startGuideline = startGuideline;
  }

  public abstract void setViewModel(@Nullable ReservationDetailViewModel viewModel);
}
