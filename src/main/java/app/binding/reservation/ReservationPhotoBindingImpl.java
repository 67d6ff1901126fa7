/*
 * Binds one reservation card to a seven-slot photo layout. Setters store the card or handler, set
 * a dirty bit under the object's lock and request a rebind. executeBindings takes and clears the
 * bits, reads the name, menu, type and start and end times, and writes them to five views. One
 * goes through ReservationBindingAdapters and four through the u7 ReservationBindingAdaptersKt
 * adapters. On the initial bind the root layout gets a single-click listener that routes via
 * ClickForwarder to onItemClick and the handler's onCardClick.
 */
package app.binding.reservation;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click3.ClickForwarder;
import com.kakao.beauty.designer.ui.reservation.ReservationBR;
import com.kakao.beauty.designer.ui.reservation.ReservationViewIds;
import com.kakao.beauty.model.designer.ReservationCard;
import com.kakao.beauty.model.designer.ReservationType;
import com.kakao.beauty.util.ViewBindingAdapters;
import u7.ReservationBindingAdaptersKt;
import u7.ReservationCardListener;
import reservation.view.ReservationBindingAdapters;

public class ReservationPhotoBindingImpl extends ReservationPhotoBinding implements ClickForwarder.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The photo view has no binding expression and is found by id into slot 6.
        sViewsWithIds.put(ReservationViewIds.photoId, 6);
    }

    /**
     * The root layout is held here because the base class has no field for it; slot 0 fills it,
     * and it receives the click listener.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ReservationPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the root, slots 1 to 5 are tagged bound views, and slot 6 is the
        // photo found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ReservationPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of ReservationPhotoBinding: photo (6), name (4), divider (3),
        // time (2), menu (5), price (1).
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (TextView) bindings[4]
                , (View) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
        );

        this.nameView.setTag(null);
        this.divider.setTag(null);
        this.timeView.setTag(null);
        // Assigned after super returns, because this is a field of this class; the superclass
        // constructor never sees it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.menuView.setTag(null);
        this.priceView.setTag(null);

        setRootTag(root);
        mCallback1 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // Uses the current fields at click time; the card, even if null, goes to onCardClick only
        // when a handler is set.
        ReservationCard reservation = mReservation;
        ReservationCardListener handler = mHandler;
        if (handler != null) {
            handler.onCardClick(reservation);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String reservationCustomerName = null;
        long reservationTreatmentStartMs = 0;
        String reservationMenuName = null;
        ReservationType reservationType = null;
        long reservationTreatmentEndMs = 0;
        ReservationCard reservation = mReservation;

        // 0x5 covers a card change and the initial bind; a handler change alone writes no views. A
        // null card leaves null text and type and zero times for the adapters.
        if ((dirtyFlags & 0x5L) != 0) {
            if (reservation != null) {
                // read reservation.customerName
                reservationCustomerName = reservation.getCustomerName();
                // read reservation.treatmentStartMs
                reservationTreatmentStartMs = reservation.getTreatmentStartMs();
                // read reservation.menuName
                reservationMenuName = reservation.getMenuName();
                // read reservation.type
                reservationType = reservation.getType();
                // read reservation.treatmentEndMs
                reservationTreatmentEndMs = reservation.getTreatmentEndMs();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ReservationBindingAdapters.bindCustomerName(this.nameView, reservationCustomerName);
            ReservationBindingAdaptersKt.setCardListDialogItemDivider(this.divider, reservationType);
            // timeView is given the end time and priceView the start time, both through
            // setTreatmentTime.
            ReservationBindingAdaptersKt.setTreatmentTime(this.timeView, reservationTreatmentEndMs);
            ReservationBindingAdaptersKt.setMenuName(this.menuView, reservationMenuName);
            ReservationBindingAdaptersKt.setTreatmentTime(this.priceView, reservationTreatmentStartMs);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only when 0x4 is set, and only invalidateAll sets that bit.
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
            // Bit 0x2 keeps hasPendingBindings true until the next pass clears it, though that
            // pass writes no views for it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ReservationBR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flags: 0x1 reservation, 0x2 handler, 0x4 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
