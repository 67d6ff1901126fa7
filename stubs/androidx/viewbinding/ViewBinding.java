// Stands in for the view binding runtime, which no registry serves.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding over an inflated layout; its root is the layout's top view. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
