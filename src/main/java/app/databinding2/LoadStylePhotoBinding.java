/*
 * Declares a data binding whose only bound view is a FragmentContainerView, with a subclass
 * supplying the binding logic. The static inflate methods build the hierarchy through the data
 * binding runtime and return the typed binding, so callers reach the container through the field
 * instead of looking it up.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.kakao.beauty.designer.ui.style.photo.picker.StylePhotoPickerLayoutIds;

public abstract class LoadStylePhotoBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  protected LoadStylePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static LoadStylePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadStylePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the inflated root is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<LoadStylePhotoBinding>inflateInternal(inflater, StylePhotoPickerLayoutIds.activityStylePhotoPicker, null, false, component);
  }
}
