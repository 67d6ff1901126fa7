/*
 * Declares the typed holder for the style photo item layout: five views as final fields and two
 * bindable variables, the PhotoItem shown and the PhotoEventListener that receives clicks. inflate
 * hands the layout resource to ViewDataBinding.inflateInternal. The subclass implements setItem
 * and setOption so that each records its value, marks its own dirty bit and requests a rebind.
 */
package app.databinding.style;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.style.photo.PhotoEventListener;
import com.kakao.beauty.designer.ui.style.photo.PhotoItem;
import com.kakao.beauty.designer.ui.style.photo.StylePhotoLayoutIds;

public abstract class StyleSelectBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkImage;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final TextView titleText;

    /**
     * Source of the image URL, selected state and order shown by the views; null until setItem
     * runs.
     */
    @Bindable
    protected PhotoItem mItem;

    /**
     * Receives selection and click events; null until setOption runs.
     */
    @Bindable
    protected PhotoEventListener mOption;

    /**
     * Views arrive in a different order from the field declarations, so the subclass's super call
     * must keep this order.
     */
    protected StyleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView previewImage, ImageView checkImage, ConstraintLayout container, TextView titleText,
        FrameLayout frameContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewImage = previewImage;
        this.checkImage = checkImage;
        this.container = container;
        this.titleText = titleText;
        this.frameContainer = frameContainer;
    }

    public abstract void setOption(@Nullable PhotoEventListener vm);

    public abstract void setItem(@Nullable PhotoItem vm);

    @NonNull
    public static StyleSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StyleSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the layout resource is bound to this class.
        return (StyleSelectBinding)ViewDataBinding.inflateInternal(inflater, StylePhotoLayoutIds.itemStylePhoto, root, attachToRoot, component);
    }

  @Nullable
  public PhotoItem getItem() {
    return mItem;
  }

  @Nullable
  public PhotoEventListener getOption() {
    return mOption;
  }
}
