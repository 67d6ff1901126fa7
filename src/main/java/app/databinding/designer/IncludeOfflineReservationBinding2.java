/*
 * Drives the offline reservation form from OfflineReservationViewModel. A new view model (bit 0x8)
 * or a full rebind (bit 0x10) makes executeBindings observe the date, start and end StateFlows in
 * slots 0 to 2 and copy their values into the three rows; after that each emission comes through
 * onFieldChange, sets only its own bit and refreshes only its row. The customer name, menu and
 * memo flows are handed to their includes rather than observed here. Row clicks return through
 * _internalCallbackOnClick to the matching view-model handler, and every pass ends by running the
 * six includes' own bindings.
 */
package app.databinding.designer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.kakao.beauty.designer.ui.reservation.request.BR;
import com.kakao.beauty.designer.ui.reservation.request.Layouts;
import com.kakao.beauty.designer.ui.reservation.request.Strings;
import com.kakao.beauty.designer.ui.reservation.request.offline.OfflineReservationViewModel;
import com.kakao.beauty.hairshop.designer.R;
import com.kakao.beauty.util.ViewBindingAdapters;

import callback.BreakTimeClickListener;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binds OfflineReservationViewModel to the schedule rows and customer fields. The rows show the
 * date, start and end flows and open their pickers through BreakTimeClickListener with source ids 1
 * to 3; the fields hand the customer flows to their includes, which write back what is typed.
 */
public class IncludeOfflineReservationBinding2 extends IncludeOfflineReservationBinding implements BreakTimeClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Seven bindings in all: the content layout at 0 and six includes. setIncludes places the
        // includes inside view 0 at binding indices 1 to 6, and the names and layout ids must stay
        // in the order of the casts in the private constructor, or those casts fail.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"include_input_layout", "include_input_layout", "include_input_layout",
                "include_edit_input_layout", "include_edit_input_layout", "include_memo_input_layout"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {Layouts.include_input_layout, Layouts.include_input_layout, Layouts.include_input_layout,
                Layouts.include_edit_input_layout, Layouts.include_edit_input_layout, Layouts.include_memo_input_layout});
    }

    /**
     * Handed to the memo include as maxLimit, where it becomes a LengthFilter of 200 characters.
     */
    private static final int MEMO_MAX_LENGTH = 200;

    /**
     * Listeners for the date, start and end rows, created once in the constructor and reused on
     * every rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    public IncludeOfflineReservationBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes lets mapBindings create the six include bindings along with the
        // content layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }

    private IncludeOfflineReservationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: the date, start and end flows.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[0]
            , (InputLayoutIncludeBinding) bindings[1]
            , (InputLayoutIncludeBinding) bindings[2]
            , (InputLayoutIncludeBinding) bindings[3]
            , (IncludeEditInputLayoutBinding) bindings[4]
            , (IncludeEditInputLayoutBinding) bindings[5]
            , (IncludeEditInputLayoutBinding) bindings[6]
            );
        this.contentLayout.setTag(null);
        // Registers each include as contained in this binding, so their rebind requests go through
        // this binding.
        setContainedBinding(this.dateInputLayout);
        setContainedBinding(this.startInputLayout);
        setContainedBinding(this.endInputLayout);
        setContainedBinding(this.customerNameInputLayout);
        setContainedBinding(this.menuNameInputLayout);
        setContainedBinding(this.memoInputLayout);
        setRootTag(root);
        // Source ids 1 to 3 are the cases _internalCallbackOnClick switches on.
        mCallback1 = new BreakTimeClickListener(this, 1);
        mCallback2 = new BreakTimeClickListener(this, 2);
        mCallback3 = new BreakTimeClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x10 and invalidates each include too, so every row and field is rebuilt
        // on the next pass.
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        dateInputLayout.invalidateAll();
        startInputLayout.invalidateAll();
        endInputLayout.invalidateAll();
        customerNameInputLayout.invalidateAll();
        menuNameInputLayout.invalidateAll();
        memoInputLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include also counts, because this binding runs their bindings at the
        // end of its own pass.
        return dateInputLayout.hasPendingBindings() || startInputLayout.hasPendingBindings()
            || endInputLayout.hasPendingBindings() || customerNameInputLayout.hasPendingBindings()
            || menuNameInputLayout.hasPendingBindings() || memoInputLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((OfflineReservationViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is in every flow mask, so a new view model re-registers all three flows and hands
     * new customer flows to the fields; a null one clears the rows' text and the fields' flows.
     */
    @Override
    public void setViewModel(@Nullable OfflineReservationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Each include observes its own flow, and that observation needs the owner passed down here.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dateInputLayout.setLifecycleOwner(lifecycleOwner);
        startInputLayout.setLifecycleOwner(lifecycleOwner);
        endInputLayout.setLifecycleOwner(lifecycleOwner);
        customerNameInputLayout.setLifecycleOwner(lifecycleOwner);
        menuNameInputLayout.setLifecycleOwner(lifecycleOwner);
        memoInputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the date, start and end flows; each marks its own bit.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the field once; with no view model a click does nothing, and an id outside 1 to 3
        // is ignored.
        OfflineReservationViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.onDateClicked();
                break;
            case 2:
                viewModel.onStartTimeClicked();
                break;
            case 3:
                viewModel.onEndTimeClicked();
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OfflineReservationViewModel viewModel = this.viewModel;
        // 0x19 is the date value (0x1), a new view model (0x8) and a full rebind (0x10); the two
        // masks after it swap in the start (0x2) and end (0x4) bits.
        if ((dirtyFlags & 0x19L) != 0) {
            StateFlow<String> date = viewModel != null ? viewModel.getDate() : null;
            // Moves slot 0 onto this view model's date flow, or stops observing when there is
            // none.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, date);
            this.dateInputLayout.setText(date != null ? date.getValue() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            StateFlow<String> startTime = viewModel != null ? viewModel.getStartTime() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, startTime);
            this.startInputLayout.setText(startTime != null ? startTime.getValue() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            StateFlow<String> endTime = viewModel != null ? viewModel.getEndTime() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, endTime);
            this.endInputLayout.setText(endTime != null ? endTime.getValue() : null);
        }
        // Only a new view model or a full rebind hands the customer flows over; their values are
        // not read here, because each include observes its own flow and writes edits back to it.
        if ((dirtyFlags & 0x18L) != 0) {
            this.customerNameInputLayout.setInput(viewModel != null ? viewModel.getCustomerName() : null);
            this.menuNameInputLayout.setInput(viewModel != null ? viewModel.getMenuName() : null);
            this.memoInputLayout.setInput(viewModel != null ? viewModel.getCustomerMemo() : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Labels and click listeners never change, so they are set on a full rebind only.
            android.content.res.Resources resources = getRoot().getResources();
            this.dateInputLayout.setTitle(resources.getString(Strings.break_time_title));
            this.dateInputLayout.setClickable(true);
            ViewBindingAdapters.setOnSingleClick(this.dateInputLayout.getRoot(), mCallback1);
            this.startInputLayout.setTitle(resources.getString(Strings.break_time_start));
            this.startInputLayout.setClickable(true);
            ViewBindingAdapters.setOnSingleClick(this.startInputLayout.getRoot(), mCallback2);
            this.endInputLayout.setTitle(resources.getString(Strings.break_time_end));
            this.endInputLayout.setClickable(true);
            ViewBindingAdapters.setOnSingleClick(this.endInputLayout.getRoot(), mCallback3);
            this.customerNameInputLayout.setLabel(resources.getString(R.string.offline_reservation_customer_name));
            this.customerNameInputLayout.setHint(resources.getString(R.string.offline_reservation_customer_name_hint));
            this.menuNameInputLayout.setLabel(resources.getString(R.string.offline_reservation_menu_name));
            this.menuNameInputLayout.setHint(resources.getString(R.string.offline_reservation_menu_name_hint));
            this.memoInputLayout.setLabel(resources.getString(R.string.offline_reservation_memo));
            this.memoInputLayout.setHint(resources.getString(R.string.offline_reservation_memo_hint));
            // Caps the memo field at MEMO_MAX_LENGTH characters.
            this.memoInputLayout.setMaxLimit(MEMO_MAX_LENGTH);
        }
        // Runs each include's pending bindings in this same pass, so the values set above reach
        // their views now rather than on a later rebind.
        executeBindingsOn(dateInputLayout);
        executeBindingsOn(startInputLayout);
        executeBindingsOn(endInputLayout);
        executeBindingsOn(customerNameInputLayout);
        executeBindingsOn(menuNameInputLayout);
        executeBindingsOn(memoInputLayout);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x10
     * alone.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.date
        flag 1 (0x2L): viewModel.startTime
        flag 2 (0x4L): viewModel.endTime
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
