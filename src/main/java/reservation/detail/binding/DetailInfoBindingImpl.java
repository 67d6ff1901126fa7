/*
 * Binds a reservation detail info section from the Reservation in the view model's reservation
 * LiveData. The customer memo goes to the subtitle, the customer photo URL goes to the icon, and
 * two flags decide whether each is shown. A tap on the icon is forwarded to the view model's
 * onKakaoChatClick. Bits in mDirtyFlags record changes (1 from the LiveData, 2 from setViewModel,
 * 4 from invalidateAll), and executeBindings consumes them under the object lock.
 */
package reservation.detail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.kakao.beauty.designer.ui.reservation.detail.BindingConstants;
import com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailViewIds;
import com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailViewModel;
import com.kakao.beauty.util.ViewBindingAdapters;

import listener.BindingClickListener;
import model.Reservation;

public class DetailInfoBindingImpl extends DetailInfoBinding implements BindingClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Built in the constructor with this binding as callback and id 1, and attached to the icon
     * only on a full rebind.
     */
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(ReservationDetailViewIds.topGuideline, 3);
        sViewsWithIds.put(ReservationDetailViewIds.startGuideline, 4);
        sViewsWithIds.put(ReservationDetailViewIds.bottomGuideline, 5);
        sViewsWithIds.put(ReservationDetailViewIds.detailTitleText, 6);
        sViewsWithIds.put(ReservationDetailViewIds.contentBarrier, 7);
    }

    public DetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 entries: 0 is the root layout, 1 the subtitle text, 2 the icon, and 3 to 7 the views
        // in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 1, (Guideline) objects[3], (Barrier) objects[7], (TextView) objects[6], (ImageView) objects[2], (TextView) objects[1], (Guideline) objects[5], (ConstraintLayout) objects[0], (Guideline) objects[4]);
        // -1 marks every bit dirty until invalidateAll below replaces it with 4.
        this.mDirtyFlags = -1;
        this.icon.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.mCallback2 = new BindingClickListener(this, 1);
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
        // Only a whole-object change (ALL_ID) marks bit 1; other ids return false and request no
        // rebind.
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
        String imgUrl;
        String memo;
        boolean bool;
        // Initialised here rather than in the else branches, so it stays false and the icon is
        // passed false when there is no Reservation.
        boolean photoVisible = false;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and reset under the lock: a change during the pass sets new bits and gets
            // another pass.
            this.mDirtyFlags = 0;
        }
        ReservationDetailViewModel reservationDetailViewModel = this.viewModel;
        // 7 = 1 | 2 | 4, so a LiveData change, a new view model or a full rebind all refresh the
        // views. For example, flags 1 give 1 & 7 = 1.
        if ((dirtyFlags & 7) != 0) {
            LiveData<Reservation> liveData = null;
            if (reservationDetailViewModel != null) {
                liveData = reservationDetailViewModel.getReservationCardData();
            }
            // Points slot 0 at the current view model's LiveData, or drops the observation when
            // the view model is null.
            updateLiveDataRegistration(0, liveData);
            Reservation value = liveData != null ? liveData.getValue() : null;
            if (value != null) {
                bool = value.getHasCustomerMemo();
                memo = value.getCustomerMemo();
                imgUrl = value.getCustomerPhoto();
                photoVisible = value.getHasCustomerPhoto();
            } else {
                imgUrl = null;
                bool = false;
                memo = null;
            }
        } else {
            bool = false;
            imgUrl = null;
            memo = null;
        }
        if ((dirtyFlags & 7) != 0) {
            // Without a Reservation both flags are false and the memo and URL are null, so icon
            // and subtitle get false from setGoneUnless and empty content.
            ViewBindingAdapters.setGoneUnless(this.icon, photoVisible);
            ViewBindingAdapters.loadImageUrl(this.icon, imgUrl, null);
            TextViewBindingAdapter.setText(this.subtitleText, memo);
            ViewBindingAdapters.setGoneUnless(this.subtitleText, bool);
        }
        // Only a full rebind (bit 4) attaches the listener. Passes triggered by bits 1 or 2 leave
        // the earlier attachment as it is.
        if ((dirtyFlags & 4) != 0) {
            ViewBindingAdapters.setOnSingleClick(this.icon, this.mCallback2);
        }
    }

    @Override
    public final void onClick(int callbackID, View v) {
        // The view model is read at click time, so a click after setViewModel(null) does nothing;
        // callbackID is not checked.
        ReservationDetailViewModel reservationDetailViewModel = this.viewModel;
        if (reservationDetailViewModel != null) {
            reservationDetailViewModel.onKakaoChatClick();
        }
    }
}
