/*
 * Binds one reservation card to a ten-slot card layout through fields inherited from
 * ReservationDetailBinding, including reservationCard and clickHandler. Setters store the value,
 * set a dirty bit under the object's lock and request a rebind. executeBindings takes and clears
 * the bits, reads ten card properties in one pass and writes them to eight views, mostly through
 * ReservationBindingAdapters. On the initial bind the card layout gets a single-click listener
 * that routes via ClickForwarder to onItemClick, which passes the current card to the current
 * handler.
 */
package app.binding.reservation;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.click3.ClickForwarder;
import com.kakao.beauty.designer.ui.reservation.ReservationBR;
import com.kakao.beauty.designer.ui.reservation.ReservationViewIds;
import com.kakao.beauty.model.designer.ReservationCard;
import com.kakao.beauty.model.designer.ReservationState;
import com.kakao.beauty.model.designer.ReservationType;
import com.kakao.beauty.util.ViewBindingAdapters;
import reservation.view.ReservationBindingAdapters;
import reservation.view.ReservationCardListener;

public class ReservationDetailBindingImpl extends ReservationDetailBinding implements ClickForwarder.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expressions, located by id: the divider goes to slot 8 and the avatar
     * to slot 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ReservationViewIds.dividerId, 8);
        sViewsWithIds.put(ReservationViewIds.avatarId, 9);
    }

    @Nullable
    private final View.OnClickListener mCallback1;

    public ReservationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 is the root card layout, slots 1 to 7 are tagged bound views, and
        // slots 8 and 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ReservationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order; for example, group
        // comes first from slot 5 and the card layout comes eighth from slot 0.
        super(bindingComponent, root, 0
                , (Group) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (View) bindings[8]
                , (ImageView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[1]
                , (TextView) bindings[3]
        );

        // Clears the binding tags that mapBindings used on the eight bound views.
        this.group.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        this.cardLayout.setTag(null);
        this.bottomDivider.setTag(null);
        this.memoText.setTag(null);

        setRootTag(root);
        mCallback1 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        // Reads the inherited fields at click time. A missing handler drops the click, and a null
        // card is passed through.
        ReservationCard reservation = reservationCard;
        ReservationCardListener handler = clickHandler;
        if (handler != null) {
            handler.onReservationCardClick(reservation);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Defaults used when no card is set: null text and enums, false for the memo flag and 0
        // for every time.
        String reservationCustomerName = null;
        String reservationMenuName = null;
        long reservationTreatmentEndMs = 0;
        boolean reservationHasCustomerMemo = false;
        String reservationStatusName = null;
        long reservationTreatmentStartMs = 0;
        long reservationRevisedTreatmentEndMs = 0;
        ReservationType reservationType = null;
        ReservationState reservationStatus = null;
        long reservationRevisedTreatmentStartMs = 0;
        ReservationCard reservation = reservationCard;

        // Runs on a card change (0x1) or an initial bind (0x4); a handler change (0x2) alone
        // leaves the views as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            if (reservation != null) {
                // read reservation.customerName
                reservationCustomerName = reservation.getCustomerName();
                // read reservation.menuName
                reservationMenuName = reservation.getMenuName();
                // read reservation.treatmentEndMs
                reservationTreatmentEndMs = reservation.getTreatmentEndMs();
                // read reservation.hasCustomerMemo
                reservationHasCustomerMemo = reservation.getHasCustomerMemo();
                // read reservation.statusName
                reservationStatusName = reservation.getStatusName();
                // read reservation.treatmentStartMs
                reservationTreatmentStartMs = reservation.getTreatmentStartMs();
                // read reservation.revisedTreatmentEndMs
                reservationRevisedTreatmentEndMs = reservation.getRevisedTreatmentEndMs();
                // read reservation.type
                reservationType = reservation.getType();
                // read reservation.status
                reservationStatus = reservation.getStatus();
                // read reservation.revisedTreatmentStartMs
                reservationRevisedTreatmentStartMs = reservation.getRevisedTreatmentStartMs();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ReservationBindingAdapters.bindCustomerMemoVisibility(this.group, reservationHasCustomerMemo);
            // The time text colour is derived from the revised end time alone.
            ReservationBindingAdapters.bindTreatmentMsTextColor(this.timeText, reservationRevisedTreatmentEndMs);
            ReservationBindingAdapters.bindCustomerName(this.nameText, reservationCustomerName);
            // The view named priceText gets the menu name together with the revised start and end
            // times. The memoText view below gets a duration from the original start and end
            // times.
            ReservationBindingAdapters.bindMenuName(this.priceText, reservationMenuName, reservationRevisedTreatmentStartMs, reservationRevisedTreatmentEndMs);
            // statusText is written twice: first its text from the status name, then
            // bindReservationStatus with the status enum, which therefore runs last.
            TextViewBindingAdapter.setText(this.statusText, reservationStatusName);
            ReservationBindingAdapters.bindReservationStatus(this.statusText, reservationStatus);
            ReservationBindingAdapters.bindGroupBackground(this.cardLayout, reservationType);
            ReservationBindingAdapters.bindViewBackground(this.bottomDivider, reservationType);
            ReservationBindingAdapters.bindDurationText(this.memoText, reservationTreatmentStartMs, reservationTreatmentEndMs);
        }
        // Only invalidateAll sets 0x4, so the listener is attached once per full rebind rather
        // than on each card change.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.setOnSingleClick(this.cardLayout, mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including a handler-only 0x2, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and change nothing.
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
        this.reservationCard = Reservation;
        synchronized (this) {
            // requestRebind asks for executeBindings to run; the bits accumulate until that pass
            // takes them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ReservationBR.reservation);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable ReservationCardListener Handler) {
        this.clickHandler = Handler;
        synchronized (this) {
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
            // The field starts with every bit set, and this assignment narrows it to 0x4.
            // Assigned, not OR-ed: 0x4 alone passes both checks in executeBindings, so it covers a
            // full rebind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
