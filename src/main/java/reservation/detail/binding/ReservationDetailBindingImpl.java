/*
 * Drives the reservation detail screen from the Reservation in the view model's reservation
 * LiveData. It sets whether the detail info, customer memo and offline menu sections, a text view,
 * the divider and the button row are shown, hands the view model to the four nested bindings, and
 * forwards confirm and cancel taps to the view model. Bits in mDirtyFlags record changes: 1, 2, 8
 * and 16 for the nested bindings, 4 for the LiveData, 32 for setViewModel and 64 for
 * invalidateAll. executeBindings consumes them before running each nested binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner reach the nested bindings too.
 */
package reservation.detail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.designer.ui.reservation.detail.BindingConstants;
import com.kakao.beauty.designer.ui.reservation.detail.ReservationBindingAdapters;
import com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailViewIds;
import com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailViewModel;
import com.kakao.beauty.model.designer.ReservationType;
import com.kakao.beauty.util.ViewBindingAdapters;

import listener.BindingClickListener;
import model.Reservation;

public class ReservationDetailBindingImpl extends ReservationDetailBinding implements BindingClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    /**
     * The text view in slot 2; executeBindings passes it, with the reservation type, to
     * setCrmInfoVisible.
     */
    @NonNull
    private final TextView mboundView1;
    private long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        sIncludes = includedLayouts;
        // The four layouts are included inside the view in slot 1, the content layout, and take
        // slots 7 to 10. mapBindings puts the included binding objects, not views, in those slots.
        includedLayouts.setIncludes(1, new String[]{"include_reservation_detail_info", "include_reservation_detail_menu_info", "include_offline_reservation_detail_menu_info", "include_reservation_detail_customer_memo"}, new int[]{7, 8, 9, 10}, new int[]{com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailLayoutIds.detailInfo, com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailLayoutIds.menuInfo, com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailLayoutIds.offlineMenuInfo, com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailLayoutIds.customerMemo});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ReservationDetailViewIds.appBar, 11);
        sViewsWithIds.put(ReservationDetailViewIds.toolbar, 12);
        sViewsWithIds.put(ReservationDetailViewIds.titleText, 13);
        sViewsWithIds.put(ReservationDetailViewIds.scrollView, 14);
    }

    public ReservationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 entries: 0 to 6 are views found by their binding tags, 7 to 10 the included bindings,
        // and 11 to 14 the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ReservationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 5, (AppBarLayout) objects[11], (ConstraintLayout) objects[1], (NestedScrollView) objects[14], (DetailInfoBinding) objects[10], (ReservationDetailContentBinding) objects[7], (ReservationDetailBaseBinding) objects[8], (MaterialButton) objects[5], (CustomerMemoBinding) objects[9], (ConstraintLayout) objects[0], (View) objects[3], (LinearLayout) objects[4], (Toolbar) objects[12], (TextView) objects[13], (MaterialButton) objects[6]);
        this.mDirtyFlags = -1;
        this.contentLayout.setTag(null);
        // Registers the nested binding as contained in this one, so its rebinds run as part of
        // this binding's passes.
        setContainedBinding(this.detailInfo);
        setContainedBinding(this.menuInfo);
        TextView textView = (TextView) objects[2];
        this.mboundView1 = textView;
        textView.setTag(null);
        setContainedBinding(this.offlineMenuInfo);
        this.confirmButton.setTag(null);
        setContainedBinding(this.customerMemo);
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        this.buttonContainer.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        this.mCallback4 = new BindingClickListener(this, 1);
        this.mCallback3 = new BindingClickListener(this, 2);
        // invalidateAll also invalidates the four nested bindings, which the super constructor has
        // already stored.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the own flags are clean. Pending work in any nested binding also
        // counts as pending for the whole screen.
        return this.menuInfo.hasPendingBindings() || this.offlineMenuInfo.hasPendingBindings() || this.customerMemo.hasPendingBindings() || this.detailInfo.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 lies inside all three masks in executeBindings (100, 96 and 64). A full rebind
            // therefore refreshes visibility, hands out the view model and attaches both
            // listeners, and the nested bindings are invalidated as well.
            this.mDirtyFlags = 64;
        }
        this.menuInfo.invalidateAll();
        this.offlineMenuInfo.invalidateAll();
        this.customerMemo.invalidateAll();
        this.detailInfo.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1, 3 and 4 stand for the nested bindings and slot 2 for the reservation
        // LiveData; each handler ORs in its own bit.
        switch (localFieldId) {
            case 0:
                return onMenuInfoChanged((ReservationDetailContentBinding) object, fieldId);
            case 1:
                return onOfflineMenuInfoChanged((ReservationDetailBaseBinding) object, fieldId);
            case 2:
                return onViewModelDataChanged((LiveData) object, fieldId);
            case 3:
                return onDetailInfoChanged((DetailInfoBinding) object, fieldId);
            case 4:
                return onCustomerMemoChanged((CustomerMemoBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onMenuInfoChanged(ReservationDetailContentBinding reservationDetailContentBinding, int fieldId) {
        // Only a whole-object change (ALL_ID) counts; other ids return false and request no
        // rebind. The handlers below follow the same rule.
        if (fieldId != BindingConstants.ALL_ID) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = 1 | this.mDirtyFlags;
        }
        return true;
    }

    private boolean onOfflineMenuInfoChanged(ReservationDetailBaseBinding reservationDetailBaseBinding, int fieldId) {
        if (fieldId != BindingConstants.ALL_ID) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = 2 | this.mDirtyFlags;
        }
        return true;
    }

    private boolean onViewModelDataChanged(LiveData<Reservation> liveData, int fieldId) {
        if (fieldId != BindingConstants.ALL_ID) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = 4 | this.mDirtyFlags;
        }
        return true;
    }

    private boolean onDetailInfoChanged(DetailInfoBinding detailInfoBinding, int fieldId) {
        if (fieldId != BindingConstants.ALL_ID) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = 8 | this.mDirtyFlags;
        }
        return true;
    }

    private boolean onCustomerMemoChanged(CustomerMemoBinding customerMemoBinding, int fieldId) {
        if (fieldId != BindingConstants.ALL_ID) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = 16 | this.mDirtyFlags;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData is observed only while a lifecycle owner is set, so the owner is passed down to
        // each nested binding as well as kept here.
        this.menuInfo.setLifecycleOwner(lifecycleOwner);
        this.offlineMenuInfo.setLifecycleOwner(lifecycleOwner);
        this.customerMemo.setLifecycleOwner(lifecycleOwner);
        this.detailInfo.setLifecycleOwner(lifecycleOwner);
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
            // 32 passes masks 100 and 96 but not 64. A new view model therefore refreshes
            // visibility and reaches the nested bindings without reattaching the listeners.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BindingConstants.VIEW_MODEL_ID);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean bool;
        long dirtyFlags;
        ReservationType resType;
        boolean bool1;
        LiveData<Reservation> data;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and reset under the lock: a change during the pass sets new bits and gets
            // another pass.
            this.mDirtyFlags = 0;
        }
        ReservationDetailViewModel reservationDetailViewModel = this.viewModel;
        // 100 = 64 | 32 | 4, so a full rebind, a new view model or a LiveData change recomputes
        // visibility. The nested-binding bits 1, 2, 8 and 16 are not in it; for example, flags 8
        // give 8 & 100 = 0.
        if ((dirtyFlags & 100) != 0) {
            if (reservationDetailViewModel != null) {
                data = reservationDetailViewModel.getReservationCardData();
            } else {
                data = null;
            }
            // Points slot 2 at the current view model's LiveData. With no view model, null is
            // passed and the observation is dropped.
            updateLiveDataRegistration(2, data);
            Reservation reservation = data != null ? data.getValue() : null;
            // Without a Reservation the two flags are false and the type is null, which is what
            // the visibility calls below then receive.
            if (reservation != null) {
                bool = reservation.getHasCustomerMemo();
            } else {
                bool = false;
            }
            if (reservation != null) {
                resType = reservation.getType();
            } else {
                resType = null;
            }
            if (reservation != null) {
                bool1 = reservation.isStatusChangeable();
            } else {
                bool1 = false;
            }
        } else {
            bool = false;
            resType = null;
            bool1 = false;
        }
        if ((dirtyFlags & 100) != 0) {
            // The detail info section follows getHasCustomerMemo, and the divider and button
            // container follow isStatusChangeable. The other three views follow the reservation
            // type.
            ViewBindingAdapters.setGoneUnless(this.detailInfo.getRoot(), bool);
            ReservationBindingAdapters.setCrmInfoVisible(this.mboundView1, resType);
            ReservationBindingAdapters.setOnlineInfoVisible(this.offlineMenuInfo.getRoot(), resType);
            ReservationBindingAdapters.setCrmInfoVisible(this.customerMemo.getRoot(), resType);
            ViewBindingAdapters.setGoneUnless(this.divider, bool1);
            ViewBindingAdapters.setGoneUnless(this.buttonContainer, bool1);
        }
        // 96 = 64 | 32. A LiveData change alone (4 & 96 = 0) does not re-send the view model;
        // nested bindings such as DetailInfoBindingImpl register on that LiveData themselves.
        if ((dirtyFlags & 96) != 0) {
            this.detailInfo.setViewModel(reservationDetailViewModel);
            this.menuInfo.setViewModel(reservationDetailViewModel);
            this.offlineMenuInfo.setViewModel(reservationDetailViewModel);
            this.customerMemo.setViewModel(reservationDetailViewModel);
        }
        // Only a full rebind attaches the two click listeners; later passes keep the earlier
        // attachment.
        if ((dirtyFlags & 64) != 0) {
            ViewBindingAdapters.setOnSingleClick(this.confirmButton, this.mCallback4);
            ViewBindingAdapters.setOnSingleClick(this.cancelButton, this.mCallback3);
        }
        // Runs on every pass regardless of the flags. Each nested binding then applies its own
        // pending bits, including the view model set just above.
        ViewDataBinding.executeBindingsOn(this.menuInfo);
        ViewDataBinding.executeBindingsOn(this.offlineMenuInfo);
        ViewDataBinding.executeBindingsOn(this.customerMemo);
        ViewDataBinding.executeBindingsOn(this.detailInfo);
    }

    // Callback id 1 belongs to the confirm button, id 2 to the cancel button.
    @Override
    public final void onClick(int callbackID, View v) {
        // Ids other than 1 and 2 are ignored, and a null view model at click time makes the tap do
        // nothing.
        if (callbackID != 1) {
            if (callbackID == 2) {
                ReservationDetailViewModel reservationDetailViewModel = this.viewModel;
                if (reservationDetailViewModel != null) {
                    reservationDetailViewModel.onChangeClick();
                }
            }
        } else {
            ReservationDetailViewModel reservationDetailViewModel = this.viewModel;
            if (reservationDetailViewModel != null) {
                reservationDetailViewModel.onCancelClick();
            }
        }
    }
}
