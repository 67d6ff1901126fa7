/*
 * Writes a text from the Reservation held in the view model's reservation LiveData into memoText.
 * Changes are recorded as bits in mDirtyFlags: 1 when the LiveData reports a change through
 * onFieldChange, 2 from setViewModel and 4 from invalidateAll. executeBindings then takes and
 * clears the bits, re-registers the LiveData observer and sets the text. The flag word and the
 * view model reference are the only state these methods share.
 */
package reservation.detail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.kakao.beauty.designer.ui.reservation.detail.BindingConstants;
import com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailViewIds;
import com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailViewModel;

import model.Reservation;

public class CustomerMemoBindingImpl extends CustomerMemoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(ReservationDetailViewIds.topGuideline, 2);
        sViewsWithIds.put(ReservationDetailViewIds.startGuideline, 3);
        sViewsWithIds.put(ReservationDetailViewIds.bottomGuideline, 4);
        sViewsWithIds.put(ReservationDetailViewIds.memoTitle, 5);
    }

    public CustomerMemoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 entries: 0 is the root layout, 1 the memo text, and 2 to 5 the
        // views in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CustomerMemoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 1, (Guideline) objects[2], (Guideline) objects[4], (TextView) objects[5], (TextView) objects[1], (ConstraintLayout) objects[0], (Guideline) objects[3]);
        this.mDirtyFlags = -1;
        this.memoText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed: 4 falls inside the 7 mask that gates all updates, so earlier
            // bits add nothing.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onLiveDataChanged((LiveData) object, fieldId);
    }

    private boolean onLiveDataChanged(LiveData<Reservation> liveData, int fieldId) {
        // Only a whole-object change (ALL_ID) marks bit 1; other ids return false and no rebind
        // follows.
        if (fieldId != BindingConstants.ALL_ID) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = 1 | this.mDirtyFlags;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (BindingConstants.VIEW_MODEL_ID != variableId) {
            return false;
        }
        setViewModel((ReservationDetailViewModel) value);
        return true;
    }

    @Override
    public void setViewModel(@Nullable ReservationDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingConstants.VIEW_MODEL_ID);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String menuName;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and zeroing the flags under the lock means a change during the pass sets
            // fresh bits and gets another pass.
            this.mDirtyFlags = 0;
        }
        ReservationDetailViewModel reservationDetailViewModel = this.viewModel;
        // 7 = 1 | 2 | 4. For example, after only setViewModel the flags are 2 and 2 & 7 = 2, so
        // the text is rewritten.
        if ((dirtyFlags & 7) != 0) {
            LiveData<Reservation> liveData = null;
            if (reservationDetailViewModel != null) {
                liveData = reservationDetailViewModel.getReservationCardData();
            }
            // Points slot 0 at the current view model's LiveData. A null view model passes null
            // and drops the observation, and memoText then gets null.
            updateLiveDataRegistration(0, liveData);
            Reservation value = liveData != null ? liveData.getValue() : null;
            if (value != null) {
                menuName = value.getMenuName();
            } else {
                menuName = null;
            }
        } else {
            menuName = null;
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.memoText, menuName);
        }
    }
}
