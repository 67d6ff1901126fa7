/*
 * Binds one reservation card to a six-slot layout through the fields of ReservationDetailBinding2.
 * setReservationCard and setClickHandler store a value, set a dirty bit under the object's lock
 * and request a rebind. executeBindings later takes and clears those bits, reads the card's times,
 * child list and type, and writes them to the views through ReservationBindingAdapters. On the
 * initial bind the root layout gets a single-click listener that routes through ClickForwarder to
 * onItemClick, which calls the current handler with the current card.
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
import com.kakao.beauty.designer.ui.reservation.ReservationViewIds;
import com.kakao.beauty.model.designer.ReservationCard;
import com.kakao.beauty.model.designer.ReservationType;
import com.kakao.beauty.util.ViewBindingAdapters;
import reservation.view.ReservationBindingAdapters;
import reservation.view.ReservationCardListener;

import java.util.List;

public class ReservationChildBindingImpl extends ReservationDetailBinding2 implements ClickForwarder.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots for views found by id rather than by binding tag: nameView goes to slot 4 and divider
     * to slot 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ReservationViewIds.nameId, 4);
        sViewsWithIds.put(ReservationViewIds.dividerId, 5);
    }

    @Nullable
    private final View.OnClickListener mCallback1;

    public ReservationChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ReservationChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of ReservationDetailBinding2, not slot order:
        // nameView, divider, menuView, rootLayout (slot 0, the root), bottomDivider, durationText.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (View) bindings[5]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[1]
                , (TextView) bindings[3]
        );

        // Clears the binding tags that mapBindings used to find these four bound views.
        this.menuView.setTag(null);
        this.rootLayout.setTag(null);
        this.bottomDivider.setTag(null);
        this.durationText.setTag(null);

        setRootTag(root);
        // Built before invalidateAll so the listener exists when the requested rebind attaches it;
        // id 1 is what onItemClick receives back.
        mCallback1 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        ReservationCard reservation = mReservation;
        ReservationCardListener handler = mHandler;
        if (handler != null) {
            handler.onReservationCardClick(reservation);
        }
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits in one locked step, so a setter racing with this pass sets
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        long reservationTreatmentStartMs = 0;
        List<ReservationCard> reservationChild = null;
        ReservationType reservationType = null;
        long reservationTreatmentEndMs = 0;
        ReservationCard reservation = mReservation;

        // 0x5 means the card changed (0x1) or an initial bind is due (0x4). A handler-only change
        // (0x2) writes no views, because the handler is read only on click. With a null card the
        // defaults reach the adapters: a null list and type, and zero times.
        if ((dirtyFlags & 0x5L) != 0) {
            if (reservation != null) {
                // read reservation.treatmentStartMs
                reservationTreatmentStartMs = reservation.getTreatmentStartMs();
                // read reservation.child
                reservationChild = reservation.getChild();
                // read reservation.type
                reservationType = reservation.getType();
                // read reservation.treatmentEndMs
                reservationTreatmentEndMs = reservation.getTreatmentEndMs();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ReservationBindingAdapters.bindChildReservationCards(this.menuView, reservationChild);
            ReservationBindingAdapters.bindGroupBackground(this.rootLayout, reservationType);
            ReservationBindingAdapters.bindViewBackground(this.bottomDivider, reservationType);
            ReservationBindingAdapters.bindDurationText(this.durationText, reservationTreatmentStartMs, reservationTreatmentEndMs);
        }
        // Only invalidateAll sets 0x4, so the click listener is attached once and not on each card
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
        // Ids other than reservation and handler return false and change nothing.
        boolean variableSet = true;
        if (ReservationBR.reservation == variableId) {
            setReservationCard((ReservationCard) variable);
        } else if (ReservationBR.handler == variableId) {
            setClickHandler((ReservationCardListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReservationCard(@Nullable ReservationCard Reservation) {
        this.mReservation = Reservation;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ReservationBR.reservation);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable ReservationCardListener Handler) {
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
            // Assigns instead of OR-ing, replacing the all-ones starting value. 0x4 alone passes
            // both the 0x5 and 0x4 checks, so a full rebind needs no other bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
