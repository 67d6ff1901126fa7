/*
 * Declares the typed binding for the photo picker layout. It exposes the views the layout marks
 * for binding as final fields and holds a bindable view model that the generated subclass reads
 * when it applies bindings. The inflate methods build the hierarchy through the data binding
 * runtime. setViewModel is abstract so the subclass can flag the change and schedule a rebind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.kakao.beauty.designer.ui.style.photo.picker.StylePhotoPickerLayoutIds;
import com.kakao.beauty.designer.ui.style.photo.picker.StylePhotoPickerViewModel;

public abstract class StylePhotoPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView countText;

  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass writes this in setViewModel, which also marks the binding dirty, so assigning the
   * field directly would not trigger a rebind.
   */
  @Bindable
  protected StylePhotoPickerViewModel viewModel;

  protected StylePhotoPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView countText, FrameLayout photoContainer,
      ConstraintLayout contentLayout, View divider, RecyclerView photoList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.countText = countText;
    this.photoContainer = photoContainer;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.photoList = photoList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static StylePhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StylePhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent and attach flag are passed through, so with attachToRoot true the root is added to
    // the given parent during inflation.
    return ViewDataBinding.<StylePhotoPickerBinding>inflateInternal(inflater, StylePhotoPickerLayoutIds.fragmentStylePhotoPicker, root, attachToRoot, component);
  }

  public abstract void setViewModel(@Nullable StylePhotoPickerViewModel viewModel);

  /**
   * Returns whatever was last set, or null before any view model has been set.
   */
  @Nullable
  public StylePhotoPickerViewModel getViewModel() {
    return viewModel;
  }
}
