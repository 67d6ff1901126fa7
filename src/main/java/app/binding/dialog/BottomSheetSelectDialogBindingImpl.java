/*
 * Binds the bottom sheet selection dialog to its view model: the title text follows the view
 * model's title LiveData, and a tap on the close icon calls onClickCloseButton. Each change sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose inputs changed. The observed title reports changes through
 * onFieldChange, and the PositionalClickListener made in the constructor routes taps to
 * onItemClick.
 */
package app.binding.dialog;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.kakao.beauty.designer.ui.common.BindingVariables;
import com.kakao.beauty.designer.ui.common.ViewIds;

import app.ui.positional.PositionalClickListener;

public class BottomSheetSelectDialogBindingImpl extends BottomSheetSelectDialogBinding implements PositionalClickListener.PositionalClickHandler {

  @Nullable
  private static final IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    // The item list has no binding expression, so it is found by its id and placed at slot 3 of
    // the bindings array, which matches the cast in the private constructor.
    viewIdMap.put(ViewIds.item_list, 3);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  @Nullable
  private final View.OnClickListener clickListener;

  public BottomSheetSelectDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  private BottomSheetSelectDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved, for the title LiveData registered in executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.closeIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new PositionalClickListener(this, 1);
    // Sets only the initial flag 0x4. Every mask in executeBindings includes that flag, so the
    // first pass attaches the click listener and sets the title.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only the all-fields notification marks the title dirty; any other fieldId returns false and no
   * rebind follows.
   */
  private boolean onTitleChanged(LiveData<String> ViewModelTitle, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    com.kakao.beauty.designer.ui.widget.dialog.select.BottomSheetSelectDialogViewModel vm = viewModel;

    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (vm) != (null);
    if (viewModelJavaLangObjectNull) {


      vm.onClickCloseButton();
    }
  }

  @Override
  protected void executeBindings() {
    // Taking and zeroing the flags under the lock means a change that arrives during binding sets
    // fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
    java.lang.String viewModelTitleGetValue = null;
    com.kakao.beauty.designer.ui.widget.dialog.select.BottomSheetSelectDialogViewModel viewModel = this.viewModel;

    // Mask 0x7 covers title (0x1), viewModel (0x2) and initial (0x4). For example, after
    // setViewModel alone dirtyFlags is 0x2, and the title is reread from the new view model.
    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Moves the observer in slot 0 onto the current title LiveData so its changes
                // arrive through onFieldChange. With a null view model, null is registered and the
                // title text is set to null.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
    }
    // Only the initial flag attaches the click listener, so it is attached once and not again on
    // each title change.
    if ((dirtyFlags & 0x4L) != 0) {

            com.kakao.beauty.util.ViewBindingAdapters.setOnSingleClick(this.closeIcon, this.clickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      setViewModel((com.kakao.beauty.designer.ui.widget.dialog.select.BottomSheetSelectDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.kakao.beauty.designer.ui.widget.dialog.select.BottomSheetSelectDialogViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
      flag mapping end*/
}
