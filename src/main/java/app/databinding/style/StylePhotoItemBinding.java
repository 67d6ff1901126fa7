/*
 * Declares the typed holder for the add-style-photo item layout, exposing its one ImageView and a
 * bindable StylePhotoEventListener kept in mPhoto. inflate hands the layout resource to
 * ViewDataBinding.inflateInternal; the subclass fills image and implements setPhoto to record the
 * listener and request a rebind.
 */
package app.databinding.style;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.style.photo.StylePhotoEventListener;
import com.kakao.beauty.designer.ui.style.photo.StylePhotoLayoutIds;

public abstract class StylePhotoItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    /**
     * Null until setPhoto runs; getPhoto returns it unchanged.
     */
    @Bindable
    protected StylePhotoEventListener mPhoto;

    protected StylePhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public abstract void setPhoto(@Nullable StylePhotoEventListener vm);

    @NonNull
    public static StylePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StylePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the layout resource being bound to this class.
        return (StylePhotoItemBinding)ViewDataBinding.inflateInternal(inflater, StylePhotoLayoutIds.itemAddStylePhoto, root, attachToRoot, component);
    }

  @Nullable
  public StylePhotoEventListener getPhoto() {
    return mPhoto;
  }
}
