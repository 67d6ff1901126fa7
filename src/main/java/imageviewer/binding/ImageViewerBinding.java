/*
 * Declares the binding for the image viewer layout, exposing six views as final fields, among them
 * the app bar, toolbar, recycler view and root ConstraintLayout. Both inflate methods inflate the
 * viewer layout with no parent and attachToRoot false. The returned binding's root is therefore
 * not attached to anything, and the caller must add it to a window or parent itself.
 */
package imageviewer.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.common.ui.image.viewer.ImageViewerLayouts;

public abstract class ImageViewerBinding extends ViewDataBinding {

    @NonNull public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull public final android.view.View overlay;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull public final android.view.View spacer;
    @NonNull public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The subclass passes views in the order appBar, overlay, recyclerView, rootLayout, spacer,
     * toolbar, and it must match this parameter list. Several parameters are plain View, so a swap
     * would not be caught by type.
     */
    protected ImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 com.google.android.material.appbar.AppBarLayout appBar, android.view.View overlay,
                                 androidx.recyclerview.widget.RecyclerView recyclerView, androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                                 android.view.View spacer, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.overlay = overlay;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.spacer = spacer;
        this.toolbar = toolbar;
    }


    @NonNull
    public static ImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ImageViewerBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        return ViewDataBinding.<ImageViewerBinding>inflateInternal(inflater, ImageViewerLayouts.activityImageViewerLayout,
                null, false, component);
    }
}
