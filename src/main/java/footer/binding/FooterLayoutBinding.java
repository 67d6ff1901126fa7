/*
 * Exposes the footer layout's image view and linear container as final fields, set once by a
 * subclass constructor that has already located them in the inflated view tree.
 */
package footer.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FooterLayoutBinding extends ViewDataBinding {

    @NonNull public final android.widget.ImageView image;
    @NonNull public final android.widget.LinearLayout container;

    protected FooterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  android.widget.ImageView image, android.widget.LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.container = container;
    }


}
