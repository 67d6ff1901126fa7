/*
 * Abstract data-binding base for the ReservationLayouts.photo layout, holding six view references
 * and two bindable variables, a reservation card and a click listener. The listener type comes
 * from the u7 package rather than reservation.view. A concrete subclass passes the views through
 * the constructor and implements setReservation and setHandler. inflate obtains that subclass from
 * ViewDataBinding.inflateInternal, using the default binding component unless one is given.
 */
package app.binding.reservation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.reservation.ReservationLayouts;
import com.kakao.beauty.model.designer.ReservationCard;
import u7.ReservationCardListener;

public abstract class ReservationPhotoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView photoView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView menuView;
    @NonNull
    public final TextView priceView;

    /**
     * The subclass reads this when binding views and on click; it is null until setReservation is
     * called.
     */
    @Bindable
    protected ReservationCard mReservation;
    /**
     * Typed as the u7 listener, so on a card click the subclass calls onCardClick of that
     * interface.
     */
    @Bindable
    protected ReservationCardListener mHandler;

    /**
     * Subclasses must pass views in this parameter order, independent of their slot numbers.
     */
    protected ReservationPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView photoView
            , TextView nameView
            , View divider
            , TextView timeView
            , TextView menuView
            , TextView priceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
        this.nameView = nameView;
        this.divider = divider;
        this.timeView = timeView;
        this.menuView = menuView;
        this.priceView = priceView;
    }

    @NonNull
    public static ReservationPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReservationPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ReservationPhotoBinding>inflateInternal(inflater, ReservationLayouts.photo, root, attachToRoot, bindingComponent);
    }


    public abstract void setReservation(@Nullable ReservationCard Reservation);

    public abstract void setHandler(@Nullable ReservationCardListener Handler);
}
