/*
 * Wires the time picker layout into eleven slots taken from binding tags and view ids. The first
 * binding pass attaches click handlers to cancel and confirm, and clicks are dispatched by
 * position to the TimePickerViewModel. dirtyFlags, guarded by the instance lock, uses 0x2 for a
 * full rebind and 0x1 for a new model. Only 0x2 drives view work, since the model is read at click
 * time.
 */
package app.binding.dialog;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.common.BindingVariables;
import com.kakao.beauty.designer.ui.common.ViewIds;
import com.kakao.beauty.designer.ui.widget.dialog.timepicker.TimePickerViewModel;

public class TimePickerBindingImpl extends TimePickerBinding implements app.ui.positional.PositionalClickListener.PositionalClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views with ids take slots 3 to 10. Slots 0 to 2 are the root and the cancel and confirm
    // buttons, which is why the constructor clears those three tags.
    sViewsWithIds.put(ViewIds.am_pm_label, 3);
    sViewsWithIds.put(ViewIds.header_view, 4);
    sViewsWithIds.put(ViewIds.picker_title, 5);
    sViewsWithIds.put(ViewIds.footer_view, 6);
    sViewsWithIds.put(ViewIds.divider_view, 7);
    sViewsWithIds.put(ViewIds.minute_list, 8);
    sViewsWithIds.put(ViewIds.hour_list, 9);
    sViewsWithIds.put(ViewIds.hour_label, 10);
  }

  // listeners
  @Nullable
  private final android.view.View.OnClickListener cancelClickListener;
  @Nullable
  private final android.view.View.OnClickListener confirmClickListener;

  private long dirtyFlags = -1;

  public TimePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
  }
  private TimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Each slot index must line up with the parent constructor's parameter order. For example,
    // slot 7 is dividerView and slot 0, the root, is pickerLayout, so changing sViewsWithIds means
    // changing these casts too.
    super(bindingComponent, view, 0
        , (android.view.View) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.view.View) bindings[6]
        );

    // initialize component
    cancelButton.setTag(null);
    confirmButton.setTag(null);
    pickerLayout.setTag(null);
    setRootTag(view);
    // listeners
    cancelClickListener = new app.ui.positional.PositionalClickListener(this, 1);
    // The numbers given to the two listeners match the cases in onItemClick: 1 is cancel and 2 is
    // confirm.
    confirmClickListener = new app.ui.positional.PositionalClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      setViewModel((TimePickerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TimePickerViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Sets only 0x1, which executeBindings does not test, so a new model changes no views. The
      // next click reads it.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int position, android.view.View view) {
    // A position other than 1 or 2 matches no case and is ignored.
    switch(position) {
      case 1: {
        // viewModel null check
        com.kakao.beauty.designer.ui.widget.dialog.timepicker.TimePickerViewModel viewModel = this.viewModel;
        // Copying the field first means the check and the call use the same object. A null model
        // drops the click.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onCancelButtonClicked();
        }
        break;
      }
      case 2: {
        // viewModel null check
        com.kakao.beauty.designer.ui.widget.dialog.timepicker.TimePickerViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onConfirmButtonClicked();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Reading and zeroing the flags together under the lock keeps a change that arrives mid-pass
      // set for the next pass.
      this.dirtyFlags = 0;
    }
    // Runs on a full invalidation. The constructor's 0x2 attaches both handlers once, while 0x1
    // alone skips this block.
    if ((dirtyFlags & 0x2L) != 0) {
      com.kakao.beauty.util.ViewBindingAdapters.setOnSingleClick(this.cancelButton, cancelClickListener);
      com.kakao.beauty.util.ViewBindingAdapters.setOnSingleClick(this.confirmButton, confirmClickListener);
    }
  }

}
