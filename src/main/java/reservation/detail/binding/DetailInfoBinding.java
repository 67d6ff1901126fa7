/*
 * Holds public final references to the views of a reservation detail info section (guidelines, a
 * barrier, title and subtitle texts and an icon) and a bindable view model. DetailInfoBindingImpl
 * supplies the views and implements setViewModel.
 */
package reservation.detail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailViewModel;

public abstract class DetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Read by the subclass when binding and when the icon is clicked. While it is null the bound
   * views stay empty and clicks do nothing.
   */
  @Bindable
  protected ReservationDetailViewModel viewModel;

  /**
   * Only stores the references; the subclass passes 1 as the local field count for its one
   * LiveData slot.
   */
  protected DetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline topGuideline, Barrier contentBarrier, TextView titleText, ImageView icon,
      TextView subtitleText, Guideline middleGuideline, ConstraintLayout rootLayout,
      Guideline bottomGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topGuideline = topGuideline;
    this.contentBarrier = contentBarrier;
    this.titleText = titleText;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.middleGuideline = middleGuideline;
    this.rootLayout = rootLayout;
    this.bottomGuideline = bottomGuideline;
  }

  public abstract void setViewModel(@Nullable ReservationDetailViewModel viewModel);
}
