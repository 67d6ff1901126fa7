/*
 * Binds a reservation content layout to the view model's reservation LiveData. setViewModel and
 * LiveData change events only set bits in mDirtyFlags and request a rebind. The actual work
 * happens later in executeBindings: it takes and clears the flags under a lock, re-registers
 * observation of the current LiveData, reads its Reservation and pushes each value into views
 * through binding adapters. A tap on the call button goes through BindingClickListener to
 * _internalCallbackOnClick, which forwards to the view model set at that moment. mDirtyFlags is
 * the shared state, always accessed while synchronized on this.
 */
package reservation.detail.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.kakao.beauty.designer.ui.reservation.detail.BindingConstants;
import com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailViewIds;
import com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailViewModel;
import com.kakao.beauty.util.ViewBindingAdapters;

import callback.BindingClickListener;
import model.Reservation;

public class ReservationDetailBinding2 extends ReservationDetailContentBinding implements BindingClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put gives an id-matched view its index in the 22-slot array filled by mapBindings.
        // Indices 0 to 11 hold the views the layout marks for binding, which is why the tag
        // clearing below covers only those.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ReservationDetailViewIds.guidelineStart, 12);
        sViewsWithIds.put(ReservationDetailViewIds.guidelineEnd, 13);
        sViewsWithIds.put(ReservationDetailViewIds.guidelineCenter, 14);
        sViewsWithIds.put(ReservationDetailViewIds.treatmentLabel, 15);
        sViewsWithIds.put(ReservationDetailViewIds.topDivider, 16);
        sViewsWithIds.put(ReservationDetailViewIds.phoneLabel, 17);
        sViewsWithIds.put(ReservationDetailViewIds.bottomDivider, 18);
        sViewsWithIds.put(ReservationDetailViewIds.headerText, 19);
        sViewsWithIds.put(ReservationDetailViewIds.remainingTimeGroup, 20);
        sViewsWithIds.put(ReservationDetailViewIds.regretStatusGroup, 21);
    }
    // bit 0: reservation data changed, bit 1: view model set, bit 2: full rebind
    private long mDirtyFlags = -1L;
    /**
     * One listener instance with callback id 1, created once and attached only on a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public ReservationDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ReservationDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the reservation LiveData at id 0. The casts pick views by slot index,
        // so the argument order must follow the ReservationDetailContentBinding constructor
        // exactly.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            );
        // mapBindings has already read these binding tags, so they are cleared here.
        this.callButton.setTag(null);
        this.regretGroup.setTag(null);
        this.regretStatusText.setTag(null);
        this.phoneText.setTag(null);
        this.treatmentStartTimeText.setTag(null);
        this.typeBackground.setTag(null);
        this.typeIcon.setTag(null);
        this.ticketGroup.setTag(null);
        this.typeText.setTag(null);
        this.remainingTimeText.setTag(null);
        this.dateText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll so that the first full bind attaches a non-null listener.
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingConstants.VIEW_MODEL_ID == variableId) {
            setViewModel((ReservationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReservationDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingConstants.VIEW_MODEL_ID);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((androidx.lifecycle.LiveData<Reservation>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(androidx.lifecycle.LiveData<Reservation> LiveData, int fieldId) {
        // Only an ALL_ID change marks the reservation dirty. Any other field id is ignored and
        // returns false.
        if (fieldId == BindingConstants.ALL_ID) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot-and-clear is done under the lock. A change that arrives while views are
        // updating then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phone = null;
        java.lang.String date = null;
        com.kakao.beauty.model.designer.ReservationState state = null;
        com.kakao.beauty.model.designer.ReservationType treatment = null;
        long treatmentStartTimeMillis = 0;
        boolean ticket = false;
        long remainingTimeMillis = 0;
        ReservationDetailViewModel viewModel = this.viewModel;
        boolean viewModelRegretUsed = false;
        boolean viewModelIsFreeServiceRequest = false;
        java.lang.String viewModelRegretStatus = null;
        LiveData<Reservation> reservationData = null;
        Reservation reservation = null;

        // Mask 0x7 covers all three bits. For example, a LiveData change alone gives 0x1 & 0x7 =
        // 1, so the reservation is re-read.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                reservationData = viewModel.getReservationCardData();
            }
            // Runs on every qualifying pass so that a newly set view model's LiveData replaces the
            // old observed one. Passing null stops observation.
            updateLiveDataRegistration(0, reservationData);
            if (reservationData != null) {
                reservation = reservationData.getValue();
            }
            // With no reservation, the locals keep their defaults: null strings and state, false
            // flags and 0 millis.
            if (reservation != null) {
                phone = reservation.getCustomerPhoneNumber();
                // regretGroup's visibility follows getHasCustomerPhoneNumber, and its text (below)
                // is getCustomerName.
                viewModelRegretUsed = reservation.getHasCustomerPhoneNumber();
                viewModelIsFreeServiceRequest = reservation.isTimeSale();
                treatment = reservation.getType();
                viewModelRegretStatus = reservation.getCustomerName();
                treatmentStartTimeMillis = reservation.getTreatmentStartMs();
                state = reservation.getState();
                date = reservation.getStatusName();
                // The reservation id is held here and handed to setReservationId on
                // remainingTimeText.
                remainingTimeMillis = reservation.getId();
                // isTimeSale is read a second time, this time for ticketGroup; the earlier read
                // drives dateText highlighting.
                ticket = reservation.isTimeSale();
            }
        }

        // Only a full rebind sets the listener, since mCallback1 never changes. A flag set of 0x2
        // or 0x1 masks to zero here and skips it.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.setOnSingleClick(this.callButton, mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.setGroupGoneUnless(this.regretGroup, viewModelRegretUsed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regretStatusText, viewModelRegretStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, phone);
            com.kakao.beauty.designer.ui.reservation.detail.ReservationBindingAdapters.setReservationTreatmentMs(this.treatmentStartTimeText, treatmentStartTimeMillis);
            com.kakao.beauty.designer.ui.reservation.detail.ReservationBindingAdapters.setOnlineInfoVisible(this.typeBackground, treatment);
            com.kakao.beauty.designer.ui.reservation.detail.ReservationBindingAdapters.setOnlineInfoVisible(this.typeIcon, treatment);
            ViewBindingAdapters.setGroupGoneUnless(this.ticketGroup, ticket);
            com.kakao.beauty.designer.ui.reservation.detail.ReservationBindingAdapters.setOnlineInfoVisible(this.typeText, treatment);
            // remainingTimeText gets two adapters: visibility by treatment, then the reservation
            // id.
            com.kakao.beauty.designer.ui.reservation.detail.ReservationBindingAdapters.setOnlineInfoVisible(this.remainingTimeText, treatment);
            com.kakao.beauty.designer.ui.reservation.detail.ReservationBindingAdapters.setReservationId(this.remainingTimeText, remainingTimeMillis);
            // dateText takes four adapters in this order: text from getStatusName, highlight by
            // isTimeSale, visibility by treatment, then state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, date);
            ViewBindingAdapters.setHighlighted(this.dateText, viewModelIsFreeServiceRequest);
            com.kakao.beauty.designer.ui.reservation.detail.ReservationBindingAdapters.setOnlineInfoVisible(this.dateText, treatment);
            com.kakao.beauty.designer.ui.reservation.detail.ReservationBindingAdapters.setReservationState(this.dateText, state);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ReservationDetailViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onPhoneClick();
        }
    }

}
