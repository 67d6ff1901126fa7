/*
 * Binds the Crm break-time screen, whose only job here is to forward its view model to the
 * included section. Pending work is kept as bits in mDirtyFlags, set by invalidateAll,
 * setViewModel or a change in the include. executeBindings clears the bits under the lock, hands
 * the model to the include when the model changed or on a full rebind, and then runs the include's
 * bindings. This class observes no flows and attaches no listeners of its own.
 */
package app.databinding.designer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.kakao.beauty.designer.ui.reservation.request.BR;
import com.kakao.beauty.designer.ui.reservation.request.Id;
import com.kakao.beauty.designer.ui.reservation.request.Layout;

public class CrmBreakTimeBindingImpl extends CrmBreakTimeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: the root constraint at 0, the scroll view at 1, the include inside the scroll
    // view stored at 2, and the views found by id at 3 to 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
        new String[] {"include_crm_break_time"},
        new int[] {2},
        new int[] {Layout.includeCrmBreakTime});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(Id.appBar, 3);
    sViewsWithIds.put(Id.toolbar, 4);
    sViewsWithIds.put(Id.titleText, 5);
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public CrmBreakTimeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CrmBreakTimeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the single observed local field, the include, which onFieldChange handles as case
    // 0.
    super(bindingComponent, root, 1, (com.google.android.material.appbar.AppBarLayout) bindings[3], (CrmBreakTimeBinding2) bindings[2], (androidx.core.widget.NestedScrollView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.Toolbar) bindings[4], (android.widget.TextView) bindings[5]);
    setContainedBinding(this.crmBreakTimeInclude);
    this.scrollView.setTag(null);
    this.constraint.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops other bits, since 0x4 alone already selects the only branch in
        // executeBindings.
        mDirtyFlags = 0x4L;
    }
    crmBreakTimeInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts, because this binding's pass runs the include's bindings.
    if (crmBreakTimeInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.kakao.beauty.designer.ui.reservation.request.crm.CrmBreakTimeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.kakao.beauty.designer.ui.reservation.request.crm.CrmBreakTimeViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same lifecycle owner as this binding.
    crmBreakTimeInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCrmBreakTime((CrmBreakTimeBinding2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCrmBreakTime(CrmBreakTimeBinding2 CrmBreakTime, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x1 is outside the 0x6 mask, so an include change only leaves a pass pending, and
          // that pass still runs the include's bindings.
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
    com.kakao.beauty.designer.ui.reservation.request.crm.CrmBreakTimeViewModel viewModel = this.viewModel;
    // 0x6 is the view-model bit or full rebind. After setViewModel the flags are 0x2, and 0x2 &
    // 0x6 = 0x2, so the include gets the model.
    if ((dirtyFlags & 0x6L) != 0) {

        this.crmBreakTimeInclude.setViewModel(viewModel);
    }
    // Runs on every pass, after the model was handed over, so the include binds against the
    // current model.
    executeBindingsOn(crmBreakTimeInclude);
  }
  /* flag mapping
      flag 0 (0x1L): crmBreakTimeInclude
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
