/*
 * Abstract holder for a reservation row's two divider views and its container frame, all set once
 * in the constructor. It declares no bindable variable, so a subclass only maps views.
 */
package app.binding.reservation;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ReservationItemBinding extends ViewDataBinding {

    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final FrameLayout container;

    protected ReservationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View firstDivider
        , View secondDivider
        , FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.container = container;
    }
}
