/*
 * Abstract data-binding base for the ReservationLayouts.detail2 layout, holding six view
 * references and two bindable variables, a reservation card and a click listener. A concrete
 * subclass passes its views through the constructor and implements setReservationCard and
 * setClickHandler to store the value, mark it dirty and request a rebind. inflate obtains that
 * subclass from ViewDataBinding.inflateInternal.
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

public abstract class ReservationDetailBinding2 extends ViewDataBinding {

    /**
     * Subclasses read this in executeBindings and when the card is clicked; it is null until
     * setReservationCard is called.
     */
    @Bindable
    protected ReservationCard mReservation;
    @Bindable
    protected ReservationCardListener mHandler;

    @NonNull
    public final TextView nameView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView menuView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView durationText;

    /**
     * A subclass must pass its views in exactly this order, whatever their slot numbers in its
     * mapBindings array.
     */
    protected ReservationDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TextView nameView
            , View divider
            , TextView menuView
            , ConstraintLayout rootLayout
            , View bottomDivider
            , TextView durationText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.divider = divider;
        this.menuView = menuView;
        this.rootLayout = rootLayout;
        this.bottomDivider = bottomDivider;
        this.durationText = durationText;
    }

    @NonNull
    public static ReservationDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReservationDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is typed as this class, so the binding built for detail2 has to extend it.
        return ViewDataBinding.<ReservationDetailBinding2>inflateInternal(inflater, ReservationLayouts.detail2, root, attachToRoot, bindingComponent);
    }


    public abstract void setReservationCard(@Nullable ReservationCard Reservation);

    public abstract void setClickHandler(@Nullable ReservationCardListener Handler);
}
