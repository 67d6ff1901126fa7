/*
 * Binds the offline reservation screen to an OfflineReservationViewModel. Three buttons get
 * single-click listeners that call the view model's request, delete and save handlers. The
 * request-state flow drives two state layouts and the title text through BindingAdapters, the
 * edit-enable flow enables the third button, and the view model is also passed to the included
 * reservation section. Changes reach mDirtyFlags through setViewModel, invalidateAll and flow
 * emissions via onFieldChange. executeBindings takes and clears the bits, redoes only the
 * dependent steps, then runs the include's own bindings.
 */
package app.databinding.designer;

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
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.designer.ui.reservation.request.offline.OfflineReservationViewModel;
import com.kakao.beauty.model.designer.RequestState;
import com.kakao.beauty.util.ViewBindingAdapters;

import com.kakao.beauty.designer.ui.reservation.request.BR;
import com.kakao.beauty.designer.ui.reservation.request.BindingAdapters;
import com.kakao.beauty.designer.ui.reservation.request.Ids;
import com.kakao.beauty.designer.ui.reservation.request.Layouts;
import callback.BreakTimeClickListener;
import kotlinx.coroutines.flow.StateFlow;

public class OfflineReservationBinding2 extends OfflineReservationBinding implements BreakTimeClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is a ConstraintLayout, 1 to 7 are the bound views, and 8 is the
        // include_offline_reservation section placed inside slot 2. Slots 9 to 14 come from the id
        // table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, 
            new String[] {"include_offline_reservation"},
            new int[] {8},
            new int[] {Layouts.include_offline_reservation});
        // Views with an id but no binding expression are found by id into slots 9 to 14. This lets
        // the app bar, toolbar, dividers and containers still reach the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.appBarLayout, 9);
        sViewsWithIds.put(Ids.toolbar, 10);
        sViewsWithIds.put(Ids.firstDivider, 11);
        sViewsWithIds.put(Ids.firstContainer, 12);
        sViewsWithIds.put(Ids.secondDivider, 13);
        sViewsWithIds.put(Ids.secondContainer, 14);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    public OfflineReservationBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OfflineReservationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field ids are reserved, matching onFieldChange cases 0 to 2. Slots are cast
        // in the order the superclass constructor takes them, which is not slot order.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[9]
            , (IncludeOfflineReservationBinding) bindings[8]
            , (NestedScrollView) bindings[2]
            , (MaterialButton) bindings[6]
            , (View) bindings[13]
            , (View) bindings[11]
            , (MaterialButton) bindings[4]
            , (LinearLayout) bindings[14]
            , (ConstraintLayout) bindings[5]
            , (LinearLayout) bindings[12]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (MaterialButton) bindings[7]
            , (Toolbar) bindings[10]
            , (TextView) bindings[1]
            );
        // The include is registered as a contained binding, so its rebind requests are routed to
        // this binding.
        setContainedBinding(this.offlineReservationInclude);
        this.scrollView.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.firstConstraint.setTag(null);
        this.secondConstraint.setTag(null);
        this.thirdConstraint.setTag(null);
        this.thirdButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BreakTimeClickListener(this, 3);
        mCallback2 = new BreakTimeClickListener(this, 2);
        mCallback3 = new BreakTimeClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10. Every mask in executeBindings contains 0x10, so the
                // next pass wires the listeners, reads both flows and hands the view model to the
                // include.
                mDirtyFlags = 0x10L;
        }
        offlineReservationInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (offlineReservationInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false and a wrong type fails the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((OfflineReservationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OfflineReservationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the state, edit-enable and include masks. The next pass therefore
            // re-reads both flows and passes the new view model, possibly null, into the include.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares this binding's lifecycle owner.
        this.offlineReservationInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 2 must equal those passed to updateStateFlowRegistration for the request-state
        // and edit-enable flows, and id 0 is the include. They set bits 0x2, 0x4 and 0x1
        // respectively. Bit 0x1 is in no mask of executeBindings, so it only reaches
        // executeBindingsOn.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedViewModel((IncludeOfflineReservationBinding) object, fieldId);
            case 1 :
                return onChangeStateFlow((StateFlow<RequestState>) object, fieldId);
            case 2 :
                return onChangeIsLoadingFlow((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedViewModel(IncludeOfflineReservationBinding IncludedViewModel, int fieldId) {
        // The bit is set only for a whole-value change (fieldId equal to BR._all). Other ids
        // return false, here and in the two handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFlow(StateFlow<RequestState> StateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoadingFlow(StateFlow<Boolean> IsLoadingFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read once into a local; with none set, the click is ignored.
        switch (sourceId) {
            case 1: {
                OfflineReservationViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onRequestButtonClicked();
                }
                break;
            }
            case 2: {
                OfflineReservationViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onDeleteButtonClicked();
                }
                break;
            }
            case 3: {
                OfflineReservationViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSaveButtonClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so emissions during this pass queue another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        OfflineReservationViewModel viewModel = this.viewModel;
        // viewModel.getRequestState().getValue()
        RequestState viewModelStateGetValue = null;
        // safeUnbox(viewModel.getEditEnable().getValue())
        boolean safeUnboxViewModelIsLoadingFlowGetValue = false;

        // 0x1e groups the state (0x2) and edit-enable (0x4) bits with the view-model and
        // invalidate-all bits. Example: the request state emits, giving 0x2. Only the 0x1a block
        // and the three state adapters run, while the include and the third button keep their
        // current values.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                // viewModel.getRequestState()
                StateFlow<RequestState> viewModelState = null;
                if (viewModel != null) {
                    viewModelState = viewModel.getRequestState();
                }
                // Observed under id 1, so later emissions arrive at onFieldChange case 1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelState);
                if (viewModelState != null) {
                    viewModelStateGetValue = viewModelState.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // viewModel.getEditEnable()
                StateFlow<Boolean> viewModelIsLoadingFlow = null;
                if (viewModel != null) {
                    viewModelIsLoadingFlow = viewModel.getEditEnable();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsLoadingFlow);
                // safeUnbox turns a null flow or a null value into false. The third button
                // therefore stays disabled until the edit-enable flow holds true.
                safeUnboxViewModelIsLoadingFlowGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingFlow != null ? viewModelIsLoadingFlow.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs on 0x10 or 0x8, handing the include the same view model object, including null.
            this.offlineReservationInclude.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on invalidate-all. They read this.viewModel at click
            // time, so a later setViewModel needs no rewiring.
            ViewBindingAdapters.setOnSingleClick(this.firstButton, mCallback2);
            ViewBindingAdapters.setOnSingleClick(this.secondButton, mCallback3);
            ViewBindingAdapters.setOnSingleClick(this.thirdButton, mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // All three adapters get the same RequestState value, which is null when there is no
            // view model or the flow holds null.
            BindingAdapters.bindFirstStateLayout(this.firstConstraint, viewModelStateGetValue);
            BindingAdapters.bindSecondStateLayout(this.secondConstraint, viewModelStateGetValue);
            BindingAdapters.bindStateTitle(this.titleText, viewModelStateGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.thirdButton.setEnabled(safeUnboxViewModelIsLoadingFlowGetValue);
        }
        // The include runs its pending bindings last, after receiving the view model above.
        executeBindingsOn(offlineReservationInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offlineReservationInclude
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.isLoadingFlow
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
