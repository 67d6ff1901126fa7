/*
 * Declares the binding for the photo item layout, which holds one PhotoView. The three-argument
 * inflate uses the default binding component and delegates to the four-argument form, which
 * inflates the item layout under root. With attachToRoot false, root supplies only layout
 * parameters and the caller adds the view.
 */
package imageviewer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.common.ui.image.viewer.ImageViewerLayouts;

public abstract class PhotoViewBinding extends ViewDataBinding {

    /**
     * Fixed once in the constructor; a subclass must pass a non-null view.
     */
    @NonNull public final com.github.chrisbanes.photoview.PhotoView photoView;

    protected PhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               com.github.chrisbanes.photoview.PhotoView photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
    }


    @NonNull
    public static PhotoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static PhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PhotoViewBinding>inflateInternal(inflater, ImageViewerLayouts.itemPhotoViewLayout, root, attachToRoot, component);
    }
}
