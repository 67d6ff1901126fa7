/*
 * Shows two read-only rows for a CrmBreakTimeViewModel: the start row displays the getTimeLabel
 * flow and the end row the getPeriodLabel flow. Both rows have fixed titles and no click handling.
 * setViewModel, invalidateAll and flow emissions set bits in mDirtyFlags. executeBindings takes
 * and clears them, re-reads only the flows whose bits are set, updates the matching row text and
 * then runs both rows' own bindings. Unlike the three-row form, rows here are made non-clickable
 * on the invalidate-all pass.
 */
package app.databinding.designer;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.kakao.beauty.designer.ui.reservation.request.crm.CrmBreakTimeViewModel;

import com.kakao.beauty.designer.ui.reservation.request.BR;
import com.kakao.beauty.designer.ui.reservation.request.Layouts;
import com.kakao.beauty.designer.ui.reservation.request.Strings;
import kotlinx.coroutines.flow.StateFlow;

public class CrmBreakTimeBindingImpl2 extends CrmBreakTimeBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, then 1 and 2 are the two include_input_layout
        // rows in order, which become startInputLayout and endInputLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_input_layout", "include_input_layout"},
            new int[] {1, 2},
            new int[] {Layouts.include_input_layout, Layouts.include_input_layout});
        sViewsWithIds = null;
    }

    public CrmBreakTimeBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CrmBreakTimeBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field ids match onFieldChange cases 0 to 3: the start row, the time-label
        // flow, the period-label flow and the end row.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[0]
            , (InputLayoutIncludeBinding) bindings[1]
            , (InputLayoutIncludeBinding) bindings[2]
            );
        this.contentLayout.setTag(null);
        setContainedBinding(this.startInputLayout);
        setContainedBinding(this.endInputLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x20. Each mask used in executeBindings contains 0x20, so
                // every block runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        startInputLayout.invalidateAll();
        endInputLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (startInputLayout.hasPendingBindings()) {
            return true;
        }
        if (endInputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the viewModel id and returns false otherwise; a value of another type fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CrmBreakTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CrmBreakTimeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in both flow masks, so the next pass re-fetches both labels from the new
            // view model. With null, both row texts become null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The rows share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.startInputLayout.setLifecycleOwner(lifecycleOwner);
        this.endInputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id must equal the one given to updateStateFlowRegistration: 1 is the
        // time label (bit 0x2) and 2 is the period label (bit 0x4). Ids 0 and 3 are the rows (bits
        // 0x1 and 0x8). No mask in executeBindings checks those two bits, so they only lead to the
        // rows' own rebinds.
        switch (localFieldId) {
            case 0 :
                return onChangeStartInputLayout((InputLayoutIncludeBinding) object, fieldId);
            case 1 :
                return onChangeTitleFlow((StateFlow<String>) object, fieldId);
            case 2 :
                return onChangeHintFlow((StateFlow<String>) object, fieldId);
            case 3 :
                return onChangeEndInputLayout((InputLayoutIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStartInputLayout(InputLayoutIncludeBinding StartInputLayout, int fieldId) {
        // The bit is marked only for a whole-value change (fieldId equal to BR._all). Any other
        // field id returns false, here and in the three handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleFlow(StateFlow<String> TitleFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintFlow(StateFlow<String> HintFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndInputLayout(InputLayoutIncludeBinding EndInputLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        CrmBreakTimeViewModel viewModel = this.viewModel;
        // viewModel.getTimeLabel().getValue()
        String viewModelTimeLabelFlowGetValue = null;
        // viewModel.getPeriodLabel().getValue()
        String viewModelPeriodLabelFlowGetValue = null;

        // 0x36 covers both flow bits, the view model and invalidate-all. Example: only the
        // period-label flow emits, so the flags are 0x4. Since 0x4 & 0x32 is 0, the time label is
        // neither re-read nor re-set, while 0x4 & 0x34 is nonzero and endInputLayout gets the new
        // text.
        if ((dirtyFlags & 0x36L) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                // viewModel.getTimeLabel()
                StateFlow<String> viewModelTimeLabelFlow = null;
                if (viewModel != null) {
                    viewModelTimeLabelFlow = viewModel.getTimeLabel();
                }
                // Observing under id 1 sends later emissions to onFieldChange case 1. A null flow,
                // from a null view model, leaves the text null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelTimeLabelFlow);
                if (viewModelTimeLabelFlow != null) {
                    viewModelTimeLabelFlowGetValue = viewModelTimeLabelFlow.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // viewModel.getPeriodLabel()
                StateFlow<String> viewModelPeriodLabelFlow = null;
                if (viewModel != null) {
                    viewModelPeriodLabelFlow = viewModel.getPeriodLabel();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelPeriodLabelFlow);
                if (viewModelPeriodLabelFlow != null) {
                    viewModelPeriodLabelFlowGetValue = viewModelPeriodLabelFlow.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.startInputLayout.setText(viewModelTimeLabelFlowGetValue);
        }
        // Titles come from string resources and both rows are set non-clickable, only on the
        // invalidate-all pass. Setting a new view model does not repeat this.
        if ((dirtyFlags & 0x20L) != 0) {
            this.startInputLayout.setTitle(getRoot().getResources().getString(Strings.break_time_title));
            this.startInputLayout.setClickable(false);
            this.endInputLayout.setTitle(getRoot().getResources().getString(Strings.crm_break_time_input_hint_time));
            this.endInputLayout.setClickable(false);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.endInputLayout.setText(viewModelPeriodLabelFlowGetValue);
        }
        // The rows apply their pending values last, including the titles and texts just set.
        executeBindingsOn(startInputLayout);
        executeBindingsOn(endInputLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): startInputLayout
        flag 1 (0x2L): viewModel.timeLabelFlow
        flag 2 (0x4L): viewModel.periodLabelFlow
        flag 3 (0x8L): endInputLayout
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
