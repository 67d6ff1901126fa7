/*
 * Drives the reservation card list dialog. The view model's reservation-count LiveData feeds the
 * empty-state text, and a tap on the close button calls dismiss on the view model. Three dirty
 * bits track the count value, the view model and a full rebind. setViewModel and the LiveData
 * callback set these bits, and executeBindings takes and clears them under the lock. Any pass that
 * sees a bit re-fetches the LiveData, registers it as observed field 0 and binds its current
 * value, so replacing the view model moves observation to the new LiveData.
 */
package app.binding.reservation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.click3.ClickForwarder;

import com.kakao.beauty.designer.ui.reservation.ReservationBR;
import com.kakao.beauty.designer.ui.reservation.ReservationViewIds;

public class ReservationCardListDialogBindingImpl extends ReservationCardListDialogBinding implements ClickForwarder.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the divider and the card list are located by id. The root at slot 0, the empty text at
     * slot 1 and the close button at slot 2 come from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ReservationViewIds.divider, 3);
        sViewsWithIds.put(ReservationViewIds.cardList, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bit 0: reservation count, bit 1: viewModel, bit 2: full rebind
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener callback0;

    public ReservationCardListDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,  5, sIncludes, sViewsWithIds));
    }
    private ReservationCardListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                Object[] bindings
                ) {
        // localFieldCount 1 reserves one observed slot, index 0, which updateLiveDataRegistration
        // uses for the reservation count.
        super(bindingComponent, root, 1
              , (android.widget.ImageView) bindings[2]
              , (android.view.View) bindings[3]
              , (androidx.recyclerview.widget.RecyclerView) bindings[4]
              , (android.widget.TextView) bindings[1]
              );
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Built once, with this binding as handler and id 1, then attached to the close button on
        // a full rebind.
        callback0 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing pending bits with 0x4 is enough: 0x4 lies inside the 0x7 mask, so a full
            // rebind also re-reads the count.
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
        if (ReservationBR.viewModel == variableId) {
            setViewModel((com.kakao.beauty.designer.ui.reservation.card.dialog.ReservationCardListDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.designer.ui.reservation.card.dialog.ReservationCardListDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ReservationBR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed slot, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(androidx.lifecycle.LiveData<java.lang.Integer> liveData, int fieldId) {
        // A LiveData reports its changes as a whole-object change (_all), which marks bit 0. Any
        // other field ID returns false and schedules nothing.
        if (fieldId == ReservationBR._all) {
            // The lock keeps this update from interleaving with the read-and-clear in
            // executeBindings. Returning true tells the base class that a rebind is needed.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int column, @NonNull android.view.View view) {
        // localize variables for thread safety
        com.kakao.beauty.designer.ui.reservation.card.dialog.ReservationCardListDialogViewModel viewModel = this.viewModel;

        // With a null view model, the close tap does nothing. The local copy keeps the check and
        // the call on the same object.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.dismiss();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelReservationCount = null;
        com.kakao.beauty.designer.ui.reservation.card.dialog.ReservationCardListDialogViewModel viewModel = this.viewModel;
        java.lang.Integer reservationCountGetValue = null;

        // Worked case: a new view model sets 0x2, and 0x2 & 0x7 is nonzero. The count LiveData is
        // then fetched from the new model and registered in slot 0, replacing the old
        // registration. If the view model or its LiveData is null, null is registered instead,
        // which drops the old observation.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelReservationCount = viewModel.getReservationCount();
            }
            updateLiveDataRegistration(0, viewModelReservationCount);

            // A LiveData that holds no value yet yields null, and that null is passed unchanged to
            // bindReservationCount.
            if (viewModelReservationCount != null) {
                reservationCountGetValue = viewModelReservationCount.getValue();
            }
        }
        // 0x2 & 0x4 is 0, so a view-model change alone leaves the close listener as it was
        // attached.
        if ((dirtyFlags & 0x4L) != 0) {
            com.kakao.beauty.util.ViewBindingAdapters.setOnSingleClick(this.closeButton, callback0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.kakao.beauty.designer.ui.reservation.card.dialog.ReservationCountBindingAdapter.bindReservationCount(this.emptyText, reservationCountGetValue);
        }
    }
}
