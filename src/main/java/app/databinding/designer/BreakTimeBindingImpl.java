/*
 * Binds the break-time screen: it finds the views after inflation, wires three buttons to the view
 * model's delete, request and save actions, and mirrors two view-model state flows in the UI. Each
 * change sets bits in mDirtyFlags (through setViewModel, invalidateAll, or a flow emission
 * reaching onFieldChange) and requests a rebind. executeBindings later takes the bits and updates
 * only the views they select. The request-state flow drives the first and second constraint
 * sections through binding adapters, and the edit-enabled flow decides whether the third button is
 * enabled. The included section shares the view model and lifecycle owner and is rebound at the
 * end of each pass.
 */
package app.databinding.designer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.kakao.beauty.util.ViewBindingAdapters;

import callback.BreakTimeClickListener;
import com.kakao.beauty.designer.ui.reservation.request.BR;
import com.kakao.beauty.designer.ui.reservation.request.BindingAdapters;
import com.kakao.beauty.designer.ui.reservation.request.Id;
import com.kakao.beauty.designer.ui.reservation.request.Layout;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements ClickHandler so all three BreakTimeClickListener instances route to
 * _internalCallbackOnClick, told apart by their numeric id.
 */
public class BreakTimeBindingImpl extends BreakTimeBinding implements BreakTimeClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The view in slot 1 (the scroll view) holds one include, whose binding is stored in slot 7 of
    // the 15-slot bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(1, 
        new String[] {"include_break_time"},
        new int[] {7},
        new int[] {Layout.includeBreakTime});
    // Views listed here are found by id and put in slots 8 to 14; slots 0 to 6 are the tagged
    // views found while mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(Id.appBar, 8);
    sViewsWithIds.put(Id.toolbar, 9);
    sViewsWithIds.put(Id.titleText, 10);
    sViewsWithIds.put(Id.secondDivider, 11);
    sViewsWithIds.put(Id.secondLayout, 12);
    sViewsWithIds.put(Id.firstDivider, 13);
    sViewsWithIds.put(Id.firstLayout, 14);
  }

  /**
   * Id 1, so a click calls onRequestClicked; attached to the second button.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback5;

  /**
   * Id 3, so a click calls onSaveClicked; attached to the third button.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback6;

  /**
   * Id 2, so a click calls onDeleteClicked; attached to the first button.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback7;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it. Every read and
   * write takes this binding's lock, so a bit set while executeBindings runs is not lost when that
   * method clears the field.
   */
  private long mDirtyFlags = -1L;

  public BreakTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and fills a 15-entry array, putting each view at its slot
    // and the include's binding at slot 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private BreakTimeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root, a ConstraintLayout passed as thirdConstraint. The 3 is the count of
    // observed local fields, matching the three cases in onFieldChange.
    super(bindingComponent, root, 3, (com.google.android.material.appbar.AppBarLayout) bindings[8], (BreakTimeBinding2) bindings[7], (androidx.core.widget.NestedScrollView) bindings[1], (com.google.android.material.button.MaterialButton) bindings[5], (android.view.View) bindings[13], (android.view.View) bindings[11], (com.google.android.material.button.MaterialButton) bindings[3], (android.widget.LinearLayout) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.widget.LinearLayout) bindings[12], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.google.android.material.button.MaterialButton) bindings[6], (androidx.appcompat.widget.Toolbar) bindings[9], (android.widget.TextView) bindings[10]);
    // Registers the include as contained in this binding, so its rebind requests go through this
    // binding's pass.
    setContainedBinding(this.breakTimeInclude);
    // These tags only served as markers for mapBindings and are cleared once the views are found.
    this.scrollView.setTag(null);
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.firstConstraint.setTag(null);
    this.secondConstraint.setTag(null);
    this.thirdConstraint.setTag(null);
    this.thirdButton.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it.
    setRootTag(root);
    // listeners
    mCallback6 = new BreakTimeClickListener(this, 3);
    mCallback5 = new BreakTimeClickListener(this, 1);
    mCallback7 = new BreakTimeClickListener(this, 2);
    // Runs last, after the listeners exist, so the first pass binds every view and attaches all
    // three listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR: any other pending bits are dropped because 0x10 already
        // selects every branch in executeBindings.
        mDirtyFlags = 0x10L;
    }
    // The include is invalidated too, so its own views are fully rebound.
    breakTimeInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include also counts, because this binding's pass is what runs the
    // include's bindings.
    if (breakTimeInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // viewModel is the only variable; any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((com.kakao.beauty.designer.ui.reservation.request.breaktime.BreakTimeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.kakao.beauty.designer.ui.reservation.request.breaktime.BreakTimeViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Set under the lock so a concurrent executeBindings either sees this bit or runs again
        // afterwards.
        mDirtyFlags |= 0x8L;
    }
    // Notifies property observers of this binding, then schedules a pass instead of binding now.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same owner, so flows it observes follow the same lifecycle as this
    // binding's.
    breakTimeInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot the source was registered under: 0 for the include, 1 for the
    // request-state flow and 2 for the edit-enabled flow, both registered in executeBindings.
    // Returning true asks the runtime for a rebind; any unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeBreakTime((BreakTimeBinding2) object, fieldId);
      case 1 :
        return onChangeStateFlow((StateFlow<com.kakao.beauty.model.designer.RequestState>) object, fieldId);
      case 2 :
        return onChangeBooleanFlow((StateFlow<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBreakTime(BreakTimeBinding2 BreakTime, int fieldId) {
    // Only the _all field id marks the include dirty; any other id returns false and causes no
    // rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x1 is in none of the masks tested in executeBindings, so it only leaves a pass
          // pending, and that pass still runs the include's bindings through executeBindingsOn.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateFlow(StateFlow<com.kakao.beauty.model.designer.RequestState> viewModelRequestStateFlow, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // The next pass then re-reads the request-state value and rebinds the first and second
          // sections.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBooleanFlow(StateFlow<java.lang.Boolean> viewModelEditEnabledFlow, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // The next pass then re-reads the edit-enabled value and updates the third button.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step; a change that arrives later in the pass
      // sets fresh bits and leads to another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A local copy keeps one model for the whole pass, even if setViewModel runs meanwhile.
    com.kakao.beauty.designer.ui.reservation.request.breaktime.BreakTimeViewModel viewModel = this.viewModel;
    com.kakao.beauty.model.designer.RequestState viewModelRequestStateFlowGetValue = null;
    java.lang.Boolean viewModelEditEnabledFlowGetValue = null;
    StateFlow<com.kakao.beauty.model.designer.RequestState> viewModelRequestStateFlow = null;
    boolean viewModelEditEnabledFlowGetValueViewModelEditEnabledFlowGetValueGetBooleanViewModelEditEnabledFlowGetValue = false;
    StateFlow<java.lang.Boolean> viewModelEditEnabledFlow = null;

    // 0x1e covers request state, edit enabled, view model and full rebind; only the include bit
    // 0x1 on its own skips both flow reads.
    if ((dirtyFlags & 0x1eL) != 0) {
        // 0x1a is request state, view model or full rebind. After setViewModel the flags are 0x8,
        // and 0x8 & 0x1a = 0x8, so the flow is read; after an edit-enabled emission they are 0x4,
        // and 0x4 & 0x1a = 0, so this block is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.requestState
                    viewModelRequestStateFlow = viewModel.getRequestState();
                }
                // Called even when the flow is null, so slot 1 tracks only the current model's
                // flow and emissions from a replaced model's flow no longer reach onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelRequestStateFlow);


                // A null model or flow leaves the value null, and that null is passed to both
                // binding adapters below.
                if (viewModelRequestStateFlow != null) {
                    // read <com.kakao.beauty.model.designer.RequestState>viewModel.requestStateFlow.getValue()
                    viewModelRequestStateFlowGetValue = viewModelRequestStateFlow.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.editEnabled
                    viewModelEditEnabledFlow = viewModel.getEditEnable();
                }
                // Same registration rule as the request-state flow, using slot 2.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelEditEnabledFlow);


                // safeUnbox turns a null Boolean into false, so a missing model or flow leaves the
                // third button disabled.
                if (viewModelEditEnabledFlow != null) {
                    // read <java.lang.Boolean>viewModel.editEnabledFlow.getValue()
                    viewModelEditEnabledFlowGetValue = viewModelEditEnabledFlow.getValue();
                }


                // read safeUnbox(viewModel.editEnabledFlow.getValue())
                viewModelEditEnabledFlowGetValueViewModelEditEnabledFlowGetValueGetBooleanViewModelEditEnabledFlowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditEnabledFlowGetValue);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x18L) != 0) {

        // The include receives the model only when the model changed or on a full rebind (0x18);
        // flow emissions alone do not push it again.
        this.breakTimeInclude.setViewModel(viewModel);
    }
    // Listeners never change after construction, so they are set only on the full-rebind pass.
    if ((dirtyFlags & 0x10L) != 0) {

        // Mapping is first button to delete (id 2), second to request (id 1) and third to save (id
        // 3).
        ViewBindingAdapters.setOnSingleClick(this.firstButton, mCallback7);
        ViewBindingAdapters.setOnSingleClick(this.secondButton, mCallback5);
        ViewBindingAdapters.setOnSingleClick(this.thirdButton, mCallback6);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // Both sections get the same request-state value, and each adapter decides its own
        // section's look from it.
        BindingAdapters.bindFirstRequestState(this.firstConstraint, viewModelRequestStateFlowGetValue);
        BindingAdapters.bindSecondRequestState(this.secondConstraint, viewModelRequestStateFlowGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // An edit-enabled emission alone reaches this step, since 0x4 & 0x1c = 0x4.
        this.thirdButton.setEnabled(viewModelEditEnabledFlowGetValueViewModelEditEnabledFlowGetValueGetBooleanViewModelEditEnabledFlowGetValue);
    }
    // Runs the include's pending bindings last, after it was handed the model above, so it binds
    // against the current model in the same pass.
    executeBindingsOn(breakTimeInclude);
  }
  // Listener Stub Implementations
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // Each case reads the model again and does nothing when it is null, so a click before
    // setViewModel, or after the model is set to null, is ignored.
    switch(sourceId) {
      case 3: {
        // localize variables for thread safety
        // viewModel
        com.kakao.beauty.designer.ui.reservation.request.breaktime.BreakTimeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSaveClicked();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // viewModel
        com.kakao.beauty.designer.ui.reservation.request.breaktime.BreakTimeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onRequestClicked();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        com.kakao.beauty.designer.ui.reservation.request.breaktime.BreakTimeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onDeleteClicked();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): breakTimeInclude
      flag 1 (0x2L): viewModel.requestState
      flag 2 (0x4L): viewModel.editEnabled
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
