/*
 * Abstract data-binding base for the ReservationLayouts.child layout. It holds five view
 * references and two bindable variables, a reservation card and a click listener, for a concrete
 * subclass to bind. The inflate methods get that subclass through ViewDataBinding.inflateInternal.
 * The abstract setters leave it to the subclass to store each value, mark it dirty and request a
 * rebind.
 */
package app.binding.reservation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.reservation.ReservationLayouts;
import com.kakao.beauty.model.designer.ReservationCard;
import reservation.view.ReservationCardListener;

public abstract class ReservationChildBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView menuView;

    /**
     * Subclasses read this during executeBindings and at click time; it stays null until
     * setReservation runs.
     */
    @Bindable
    protected ReservationCard mReservation;
    @Bindable
    protected ReservationCardListener mHandler;

    /**
     * Views arrive in this parameter order, which a subclass must follow when it passes entries of
     * its mapBindings array.
     */
    protected ReservationChildBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView nameView
            , TextView timeView
            , ConstraintLayout rootLayout
            , View divider
            , TextView menuView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.timeView = timeView;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.menuView = menuView;
    }

    @NonNull
    public static ReservationChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default binding component, so callers need not supply
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReservationChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ReservationChildBinding>inflateInternal(inflater, ReservationLayouts.child, root, attachToRoot, bindingComponent);
    }


    public abstract void setReservation(@Nullable ReservationCard Reservation);

    public abstract void setHandler(@Nullable ReservationCardListener Handler);
}
