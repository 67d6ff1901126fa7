/*
 * Holds the view handles and the view-model slot for the square/rectangle image crop screen,
 * including the two checkable buttons that choose the crop mode, and inflates that layout through
 * the data binding library. A subclass supplies setViewModel, which stores the model in viewModel
 * and schedules a rebind; getViewModel returns that stored value.
 */
package databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.kakao.beauty.common.ui.image.crop.CropLayouts;
import com.kakao.beauty.common.ui.image.crop.square.ImageCropSquareViewModel;
import com.theartofdev.edmodo.cropper.CropImageView;

public abstract class SquareCropBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CropImageView cropImage;

  /**
   * CheckedTextView, so the binding can show the active crop mode with setChecked.
   */
  @NonNull
  public final CheckedTextView cropRectangleButton;

  @NonNull
  public final CheckedTextView cropSquareButton;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Null until setViewModel is called; bindable, so a change notifies observers of the view-model
   * property.
   */
  @Bindable
  protected ImageCropSquareViewModel viewModel;

  protected SquareCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout contentLayout, CropImageView cropImage,
      CheckedTextView cropRectangleButton, CheckedTextView cropSquareButton, View divider,
      Toolbar toolbar, TextView titleText) {
    // _localFieldCount is how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.cropImage = cropImage;
    this.cropRectangleButton = cropRectangleButton;
    this.cropSquareButton = cropSquareButton;
    this.divider = divider;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @NonNull
  public static SquareCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SquareCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates CropLayouts.FRAGMENT_IMAGE_CROP_SQUARE; component may be null.
    return ViewDataBinding.<SquareCropBinding>inflateInternal(inflater, CropLayouts.FRAGMENT_IMAGE_CROP_SQUARE, root, attachToRoot, component);
  }

  public abstract void setViewModel(@Nullable ImageCropSquareViewModel vm);

  @Nullable
  public ImageCropSquareViewModel getViewModel() {
    return viewModel;
  }
}
