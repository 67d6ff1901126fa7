/*
 * Declares the photo-and-caption binding: it holds the image and text views found in the inflated
 * layout and passes the rest to ViewDataBinding, while PhotoTextBindingImpl supplies the binding
 * logic.
 */
package app.review.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class PhotoTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView photo;

    @NonNull
    public final TextView caption;

    protected PhotoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photo, TextView caption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photo = photo;
        this.caption = caption;
    }

}
