/*
 * Binds a three-row break-time form to a BreakTimeViewModel. Each row is an included input layout
 * whose text comes from one of the view model's StateFlow<String> values (date, start time, end
 * time) and whose click calls the matching view-model method. setViewModel, invalidateAll and flow
 * emissions routed through onFieldChange set bits in mDirtyFlags. executeBindings then takes and
 * clears those bits, re-registers and reads only the flows whose bits are set, and pushes the
 * values into the rows. It ends by running the rows' own pending bindings, while titles and
 * listeners are applied only on the invalidate-all bit.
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

import com.kakao.beauty.designer.ui.reservation.request.breaktime.BreakTimeViewModel;
import com.kakao.beauty.util.ViewBindingAdapters;

import com.kakao.beauty.designer.ui.reservation.request.BR;
import com.kakao.beauty.designer.ui.reservation.request.Layouts;
import com.kakao.beauty.designer.ui.reservation.request.Strings;
import callback.BreakTimeClickListener;
import kotlinx.coroutines.flow.StateFlow;

public class BreakTimeBindingImpl2 extends BreakTimeBinding2 implements BreakTimeClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: index 0 is the root LinearLayout, and indexes 1 to 3 are the three
        // include_input_layout rows inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_input_layout", "include_input_layout", "include_input_layout"},
            new int[] {1, 2, 3},
            new int[] {Layouts.include_input_layout, Layouts.include_input_layout, Layouts.include_input_layout});
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    public BreakTimeBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BreakTimeBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field ids are reserved, matching cases 0 to 5 of onFieldChange. Slot 3 becomes
        // secondInputLayout and slot 2 becomes thirdInputLayout, so the end-time row is the second
        // field. Swapping these casts would change which row gets which title, text and click.
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[0]
            , (InputLayoutIncludeBinding) bindings[1]
            , (InputLayoutIncludeBinding) bindings[3]
            , (InputLayoutIncludeBinding) bindings[2]
            );
        this.contentLayout.setTag(null);
        // Registering each row as a contained binding routes a rebind requested by that row to
        // this binding.
        setContainedBinding(this.firstInputLayout);
        setContainedBinding(this.secondInputLayout);
        setContainedBinding(this.thirdInputLayout);
        setRootTag(root);
        // listeners
        mCallback1 = new BreakTimeClickListener(this, 3);
        // Each listener's second argument is the source id handed back to
        // _internalCallbackOnClick. mCallback1 passes 3 (onEndTimeClicked), mCallback2 passes 1
        // (onDateClicked) and mCallback3 passes 2 (onStartTimeClicked), so check the id, not the
        // field name, when rewiring a row.
        mCallback2 = new BreakTimeClickListener(this, 1);
        mCallback3 = new BreakTimeClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any pending bits are replaced by 0x80 alone. That
                // is enough because every mask tested in executeBindings contains 0x80. It also
                // replaces the all-ones start value of mDirtyFlags when the constructor calls this
                // method.
                mDirtyFlags = 0x80L;
        }
        firstInputLayout.invalidateAll();
        thirdInputLayout.invalidateAll();
        secondInputLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means any own dirty bit or any row with pending bindings; the own check
            // uses the same lock as the setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstInputLayout.hasPendingBindings()) {
            return true;
        }
        if (thirdInputLayout.hasPendingBindings()) {
            return true;
        }
        if (secondInputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false and changes nothing, and a
        // value that is not a BreakTimeViewModel fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((BreakTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BreakTimeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in all three flow masks, so the next pass re-fetches every flow from the
            // new view model. With null, all three row texts are set to null and clicks do
            // nothing.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The rows get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstInputLayout.setLifecycleOwner(lifecycleOwner);
        this.thirdInputLayout.setLifecycleOwner(lifecycleOwner);
        this.secondInputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id must equal the one given to updateStateFlowRegistration, and it
        // picks the bit to set: 0 is getDate (0x1), 1 is getStartTime (0x2) and 3 is getEndTime
        // (0x8). Ids 2, 4 and 5 are the rows (0x4, 0x10, 0x20). A true result lets the base class
        // schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFlow((StateFlow<String>) object, fieldId);
            case 1 :
                return onChangeSubtitleFlow((StateFlow<String>) object, fieldId);
            case 2 :
                return onChangeFirstInputLayout((InputLayoutIncludeBinding) object, fieldId);
            case 3 :
                return onChangeHintFlow((StateFlow<String>) object, fieldId);
            case 4 :
                return onChangeSecondInputLayout((InputLayoutIncludeBinding) object, fieldId);
            case 5 :
                return onChangeThirdInputLayout((InputLayoutIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleFlow(StateFlow<String> TitleFlow, int fieldId) {
        // The bit is marked only for a whole-value change (fieldId equal to BR._all). Other field
        // ids return false, here and in the five handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleFlow(StateFlow<String> SubtitleFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstInputLayout(InputLayoutIncludeBinding FirstInputLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintFlow(StateFlow<String> HintFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondInputLayout(InputLayoutIncludeBinding SecondInputLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdInputLayout(InputLayoutIncludeBinding ThirdInputLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read once into a local, so it cannot change between the null check and
        // the call. With no view model set, the click is dropped.
        switch (sourceId) {
            case 1: {
                BreakTimeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onDateClicked();
                }
                break;
            }
            case 2: {
                BreakTimeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onStartTimeClicked();
                }
                break;
            }
            case 3: {
                BreakTimeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onEndTimeClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock. A flow that emits while this pass runs
        // therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        BreakTimeViewModel viewModel = this.viewModel;
        // viewModel.getDate().getValue()
        String viewModelTitleFlowGetValue = null;
        // viewModel.getStartTime().getValue()
        String viewModelSubtitleFlowGetValue = null;
        // viewModel.getEndTime().getValue()
        String viewModelHintFlowGetValue = null;

        // 0xcb groups the date, start-time and end-time bits with the view-model and
        // invalidate-all bits. Example: after only setViewModel the flags are 0x40, so all three
        // inner blocks run. After the end-time flow emits the flags are 0x8, so only the 0xc8
        // block re-reads getEndTime and only secondInputLayout gets new text. The row bits 0x4,
        // 0x10 and 0x20 are in no mask here and only lead to executeBindingsOn.
        if ((dirtyFlags & 0xcbL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                // viewModel.getDate()
                StateFlow<String> viewModelTitleFlow = null;
                if (viewModel != null) {
                    viewModelTitleFlow = viewModel.getDate();
                }
                // Observing under id 0 sends later emissions to onFieldChange case 0. A null flow,
                // from a null view model, leaves the text null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelTitleFlow);
                if (viewModelTitleFlow != null) {
                    viewModelTitleFlowGetValue = viewModelTitleFlow.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // viewModel.getStartTime()
                StateFlow<String> viewModelSubtitleFlow = null;
                if (viewModel != null) {
                    viewModelSubtitleFlow = viewModel.getStartTime();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSubtitleFlow);
                if (viewModelSubtitleFlow != null) {
                    viewModelSubtitleFlowGetValue = viewModelSubtitleFlow.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // viewModel.getEndTime()
                StateFlow<String> viewModelHintFlow = null;
                if (viewModel != null) {
                    viewModelHintFlow = viewModel.getEndTime();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelHintFlow);
                if (viewModelHintFlow != null) {
                    viewModelHintFlowGetValue = viewModelHintFlow.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.firstInputLayout.setText(viewModelTitleFlowGetValue);
        }
        // Static setup runs only on invalidate-all: titles from string resources, single-click
        // listeners on each row's root, and clickable set to true. A new view model does not reach
        // this block, because the listeners read this.viewModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {
            this.firstInputLayout.setTitle(getRoot().getResources().getString(Strings.break_time_title));
            ViewBindingAdapters.setOnSingleClick(this.firstInputLayout.getRoot(), mCallback2);
            this.firstInputLayout.setClickable(true);
            this.secondInputLayout.setTitle(getRoot().getResources().getString(Strings.break_time_end));
            ViewBindingAdapters.setOnSingleClick(this.secondInputLayout.getRoot(), mCallback1);
            this.secondInputLayout.setClickable(true);
            this.thirdInputLayout.setTitle(getRoot().getResources().getString(Strings.break_time_start));
            ViewBindingAdapters.setOnSingleClick(this.thirdInputLayout.getRoot(), mCallback3);
            this.thirdInputLayout.setClickable(true);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.secondInputLayout.setText(viewModelHintFlowGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.thirdInputLayout.setText(viewModelSubtitleFlowGetValue);
        }
        // Rows run their own pending bindings last, so the titles and texts set above take effect
        // in this same pass.
        executeBindingsOn(firstInputLayout);
        executeBindingsOn(thirdInputLayout);
        executeBindingsOn(secondInputLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleFlow
        flag 1 (0x2L): viewModel.subtitleFlow
        flag 2 (0x4L): firstInputLayout
        flag 3 (0x8L): viewModel.hintFlow
        flag 4 (0x10L): secondInputLayout
        flag 5 (0x20L): thirdInputLayout
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
