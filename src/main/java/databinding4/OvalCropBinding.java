/*
 * Holds the view handles and the view-model slot for the oval image crop screen, and inflates that
 * layout through the data binding library. A subclass supplies setViewModel, which stores the
 * model in viewModel and schedules a rebind; getViewModel returns whatever was stored.
 */
package databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.kakao.beauty.common.ui.image.crop.CropLayouts;
import com.kakao.beauty.common.ui.image.crop.oval.ImageCropOvalViewModel;
import com.theartofdev.edmodo.cropper.CropImageView;

public abstract class OvalCropBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CropImageView cropImage;

  @NonNull
  public final View contentView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Bindable, so a change here can notify observers of the view-model property; it stays null
   * until setViewModel is called.
   */
  @Bindable
  protected ImageCropOvalViewModel viewModel;

  protected OvalCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CropImageView cropImage, View contentView, Toolbar toolbar,
      TextView titleText) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cropImage = cropImage;
    this.contentView = contentView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @NonNull
  public static OvalCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OvalCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout comes from CropLayouts.FRAGMENT_IMAGE_CROP_OVAL; root and attachToRoot keep their
    // usual LayoutInflater meaning.
    return ViewDataBinding.<OvalCropBinding>inflateInternal(inflater, CropLayouts.FRAGMENT_IMAGE_CROP_OVAL, root, attachToRoot, component);
  }

  public abstract void setViewModel(@Nullable ImageCropOvalViewModel vm);

  @Nullable
  public ImageCropOvalViewModel getViewModel() {
    return viewModel;
  }
}
