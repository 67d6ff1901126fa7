/*
 * Abstract binding for the reservation card list dialog. It exposes the dialog's close button,
 * divider, list and empty-state text, holds the dialog's view model, and inflates its own layout.
 * The three-argument inflate supplies the default binding component. The four-argument form takes
 * the component as a plain Object and casts the binding produced for
 * ReservationLayouts.reservationCardListDialog.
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
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.designer.ui.reservation.ReservationLayouts;
import com.kakao.beauty.designer.ui.reservation.card.dialog.ReservationCardListDialogViewModel;

public abstract class ReservationCardListDialogBinding extends ViewDataBinding {

    /**
     * Set through setViewModel; ReservationCardListDialogBindingImpl marks it dirty and requests a
     * rebind.
     */
    @Bindable
    protected ReservationCardListDialogViewModel viewModel;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView cardList;
    @NonNull
    public final TextView emptyText;

    protected ReservationCardListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton
        , View divider
        , RecyclerView cardList
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.divider = divider;
        this.cardList = cardList;
        this.emptyText = emptyText;
    }
    public abstract void setViewModel(@Nullable ReservationCardListDialogViewModel viewModel);

    @NonNull
    public static ReservationCardListDialogBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReservationCardListDialogBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout, attaching it to viewGroup only when attachToRoot is
        // true, and returns the mapped binding. The cast holds only while the id names the card
        // list dialog layout.
        return (ReservationCardListDialogBinding) ViewDataBinding.inflateInternal(inflater, ReservationLayouts.reservationCardListDialog,
                    viewGroup, attachToRoot, bindingComponent);
    }
}
