/*
 * Binds a reservation summary layout, covering menu name, option, prices and time-sale highlight,
 * to the view model's reservation LiveData. setViewModel and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under a
 * lock, re-registers observation, reads the current Reservation and applies it to views through
 * binding adapters. There is no click handling. mDirtyFlags is the shared state, always accessed
 * while synchronized on this.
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

import model.Reservation;

public class ReservationDetailSummaryBinding extends ReservationDetailBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ReservationDetailViewIds.guidelineStart, 8);
        sViewsWithIds.put(ReservationDetailViewIds.guidelineEnd, 9);
        sViewsWithIds.put(ReservationDetailViewIds.guidelineCenter, 10);
        sViewsWithIds.put(ReservationDetailViewIds.titleText, 11);
        sViewsWithIds.put(ReservationDetailViewIds.divider, 12);
        sViewsWithIds.put(ReservationDetailViewIds.countText, 13);
    }
    // bit 0: reservation data changed, bit 1: view model set, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public ReservationDetailSummaryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ReservationDetailSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the ReservationDetailBaseBinding constructor. For example,
        // slot 8 becomes guidelineStart and slot 12 becomes divider. The 1 declares the single
        // observed LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings has already used these binding tags, so they are cleared.
        this.nameText.setTag(null);
        this.detailGroup.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.rootLayout.setTag(null);
        this.memoText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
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
        // Only an ALL_ID change marks the data dirty; other field ids return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = null;
        boolean menuOption = false;
        int price = 0;
        java.lang.String menuOptionPrice = null;
        java.lang.String menuName = null;
        int remainingTime = 0;
        boolean isTimeSale = false;
        int originPrice = 0;
        LiveData<Reservation> reservationData = null;
        Reservation reservation = null;
        ReservationDetailViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    reservationData = viewModel.getReservationCardData();
                }
                // Re-registering on each pass moves observation to a new view model's LiveData. A
                // null value stops observation.
                updateLiveDataRegistration(0, reservationData);
                if (reservationData != null) {
                    reservation = reservationData.getValue();
                }
                // With no reservation, the locals stay null, false or 0, and those defaults are
                // what the views receive.
                if (reservation != null) {
                    // Two prices feed the same adapter: getChargedPrice goes to priceText and
                    // getMenuPrice goes to statusText, both through setMenuPrice.
                    price = reservation.getChargedPrice();
                    menuOptionPrice = reservation.getMenuOptionType();
                    // detailGroup's visibility follows getHasMenuOptionName; timeText shows
                    // getMenuOptionPrice.
                    menuOption = reservation.getHasMenuOptionName();
                    remainingTime = reservation.getMenuOptionPrice();
                    menuName = reservation.getMenuOptionName();
                    isTimeSale = reservation.isTimeSale();
                    originPrice = reservation.getMenuPrice();
                    name = reservation.getMenuName();
                }
        }
        // This check repeats the mask from above. Unlike the content binding, there is no listener
        // to attach, so every view update sits in this one block.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            ViewBindingAdapters.setGroupGoneUnless(this.detailGroup, menuOption);
            com.kakao.beauty.designer.ui.reservation.detail.ReservationBindingAdapters.setMenuPrice(this.priceText, price);
            // dateText combines the option type with the option name in one adapter call.
            com.kakao.beauty.designer.ui.reservation.detail.ReservationBindingAdapters.setMenuOptionTypeAndName(this.dateText, menuOptionPrice, menuName);
            com.kakao.beauty.designer.ui.reservation.detail.ReservationBindingAdapters.setMenuOptionPrice(this.timeText, remainingTime);
            // memoText is highlighted only for a time-sale reservation.
            ViewBindingAdapters.setHighlighted(this.memoText, isTimeSale);
            com.kakao.beauty.designer.ui.reservation.detail.ReservationBindingAdapters.setMenuPrice(this.statusText, originPrice);
        }
    }

}
