/*
 * Declares the data-binding class for the image blur screen. It holds the app bar, toolbar, seek
 * bar, image views, blur image view and layouts, plus a bindable ImageBlurViewModel. Unlike the
 * dialog bindings, it attaches to a view that is already inflated. bind passes the default
 * component to bindWithComponent, which calls the inherited bind with the
 * BlurLayouts.FRAGMENT_IMAGE_BLUR layout id and casts the result. A subclass applies view model
 * values to these views and routes their events back to the view model.
 */
package app.blur.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.kakao.beauty.common.ui.image.blur.BlurLayouts;
import com.kakao.beauty.common.ui.image.blur.ImageBlurViewModel;
import com.kakao.beauty.common.ui.image.blur.custom.BlurImageView;

public abstract class ImageBlurBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView originalImageView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView blurToggleImageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final BlurImageView blurImageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Written by the subclass's setViewModel and returned as it is by getViewModel.
   */
  @Bindable
  protected ImageBlurViewModel viewModel;

  protected ImageBlurBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, SeekBar seekBar, ImageView originalImageView, ImageView iconImageView,
      ImageView blurToggleImageView, ConstraintLayout contentLayout, BlurImageView blurImageView,
      ConstraintLayout rootLayout, View divider, Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.seekBar = seekBar;
    this.originalImageView = originalImageView;
    this.iconImageView = iconImageView;
    this.blurToggleImageView = blurToggleImageView;
    this.contentLayout = contentLayout;
    this.blurImageView = blurImageView;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public static ImageBlurBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageBlurBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding created for this layout id is an ImageBlurBinding.
    return (ImageBlurBinding)bind(component, view, BlurLayouts.FRAGMENT_IMAGE_BLUR);
  }

  public abstract void setViewModel(@Nullable ImageBlurViewModel viewModel);

  @Nullable
  public ImageBlurViewModel getViewModel() {
    return viewModel;
  }
}
