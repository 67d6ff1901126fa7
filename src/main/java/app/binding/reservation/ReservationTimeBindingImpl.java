/*
 * Binds one reservation card to a five-view layout through the fields and variables of
 * ReservationChildBinding. Setters store the card or handler, set a dirty bit under the object's
 * lock and request a rebind. executeBindings takes and clears the bits, reads seven card
 * properties and writes them to the views through ReservationBindingAdapters. On the initial bind
 * the root layout gets a single-click listener that routes via ClickForwarder to onItemClick,
 * which hands the current card to the current handler.
 */
package app.binding.reservation;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click3.ClickForwarder;
import com.kakao.beauty.designer.ui.reservation.ReservationBR;
import com.kakao.beauty.model.designer.ReservationCard;
import com.kakao.beauty.model.designer.ReservationType;
import com.kakao.beauty.util.ViewBindingAdapters;
import reservation.view.ReservationBindingAdapters;
import reservation.view.ReservationCardListener;

public class ReservationTimeBindingImpl extends ReservationChildBinding implements ClickForwarder.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is found by its binding tag; none is located by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private final View.OnClickListener mCallback1;

    public ReservationTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one per bound view, with the root layout at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReservationTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of ReservationChildBinding: name (2), time (4), root (0),
        // divider (1), menu (3).
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[1]
                , (TextView) bindings[3]
        );

        // All five views were tagged for lookup, so all five tags are cleared.
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        this.menuView.setTag(null);

        setRootTag(root);
        // Created before invalidateAll so the listener exists for the rebind that attaches it.
        mCallback1 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // Fields are read at click time. With no handler nothing happens, and a null card is still
        // passed to a handler that is set.
        ReservationCard reservation = mReservation;
        ReservationCardListener handler = mHandler;
        if (handler != null) {
            handler.onReservationCardClick(reservation);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter that runs during this pass adds
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String reservationCustomerName = null;
        long reservationTreatmentStartMs = 0;
        String reservationMenuName = null;
        long reservationRevisedTreatmentEndMs = 0;
        ReservationType reservationType = null;
        long reservationTreatmentEndMs = 0;
        long reservationRevisedTreatmentStartMs = 0;
        ReservationCard reservation = mReservation;

        // A card change (0x1) or the initial bind (0x4) rebinds the views. For example, after
        // setHandler alone the flags are 0x2, 0x2 & 0x5 is 0, and no view is written.
        if ((dirtyFlags & 0x5L) != 0) {
            if (reservation != null) {
                // read reservation.customerName
                reservationCustomerName = reservation.getCustomerName();
                // read reservation.treatmentStartMs
                reservationTreatmentStartMs = reservation.getTreatmentStartMs();
                // read reservation.menuName
                reservationMenuName = reservation.getMenuName();
                // read reservation.revisedTreatmentEndMs
                reservationRevisedTreatmentEndMs = reservation.getRevisedTreatmentEndMs();
                // read reservation.type
                reservationType = reservation.getType();
                // read reservation.treatmentEndMs
                reservationTreatmentEndMs = reservation.getTreatmentEndMs();
                // read reservation.revisedTreatmentStartMs
                reservationRevisedTreatmentStartMs = reservation.getRevisedTreatmentStartMs();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ReservationBindingAdapters.bindCustomerName(this.nameView, reservationCustomerName);
            // timeView receives the menu name with the revised start and end times, while menuView
            // gets a duration from the original start and end times.
            ReservationBindingAdapters.bindMenuName(this.timeView, reservationMenuName, reservationRevisedTreatmentStartMs, reservationRevisedTreatmentEndMs);
            ReservationBindingAdapters.bindGroupBackground(this.rootLayout, reservationType);
            ReservationBindingAdapters.bindViewBackground(this.divider, reservationType);
            ReservationBindingAdapters.bindDurationText(this.menuView, reservationTreatmentStartMs, reservationTreatmentEndMs);
        }
        // Only invalidateAll sets 0x4, so the listener is set once rather than on each card
        // change.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.setOnSingleClick(this.rootLayout, mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes the generic variable ids to the typed setters; any other id returns false.
        if (ReservationBR.reservation == variableId) {
            setReservation((ReservationCard) variable);
        } else if (ReservationBR.handler == variableId) {
            setHandler((ReservationCardListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReservation(@Nullable ReservationCard Reservation) {
        this.mReservation = Reservation;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ReservationBR.reservation);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ReservationCardListener Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ReservationBR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0.
        return false;
    }

    // dirty flags: 0x1 reservation, 0x2 handler, 0x4 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field starts with every bit set, and this assignment narrows it to 0x4.
            // Assigned, not OR-ed: 0x4 alone passes both the 0x5 and 0x4 checks, so any pending
            // 0x1 or 0x2 would add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
