/*
 * Binds the account-deletion settings screen to a SettingsViewModel. It maps the inflated views
 * into fixed slots, enables the delete button from the view model's deleteEnabled LiveData, passes
 * the view model to the included confirmation layout, and routes delete-button clicks back to the
 * view model. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, updates just what they cover, then runs the
 * included binding's pending work.
 */
package settings.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.designer.ui.settings.LayoutIds;
import com.kakao.beauty.designer.ui.settings.SettingsBindingVariables;
import com.kakao.beauty.designer.ui.settings.SettingsIds;
import com.kakao.beauty.designer.ui.settings.SettingsViewModel;

import app.ui.click2.IndexedClickListener;

public class AccountDeleteSettingsBinding extends SettingsBinding implements IndexedClickListener.OnItemClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1, the root ConstraintLayout, contains one included layout whose binding lands in slot
    // 3, the accountBinding passed to the superclass.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, 
      new String[] {"item_account_delete_confirm"},
      new int[] {3},
      new int[] {LayoutIds.accountDeleteConfirmLayoutId});
    // Views found only by id fill slots 4 to 10. Slot 0 is the root view and slot 2 the delete
    // button, within the 11 slots given to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(SettingsIds.appBar, 4);
    sViewsWithIds.put(SettingsIds.toolbar, 5);
    sViewsWithIds.put(SettingsIds.dividerBottom, 6);
    sViewsWithIds.put(SettingsIds.titleText, 7);
    sViewsWithIds.put(SettingsIds.dividerTop, 8);
    sViewsWithIds.put(SettingsIds.divider, 9);
    sViewsWithIds.put(SettingsIds.contentContainer, 10);
  }
  @NonNull
  private final MaterialButton deleteButton;

  @Nullable
  private final View.OnClickListener mCallback1;
  @NonNull
  private final ConstraintLayout rootLayout2;
  /**
   * Bits: 0x1 means the deleteEnabled LiveData changed, 0x2 the included binding changed, 0x4 the
   * view model was set, and 0x8 a full invalidate. Starting at -1 marks everything dirty before
   * the first pass.
   */
  private long mDirtyFlags = -1L;

  public AccountDeleteSettingsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private AccountDeleteSettingsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 covers slot 0 for the deleteEnabled LiveData and slot 1 for the
    // included binding, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (FrameLayout) bindings[10], (ConstraintLayout) bindings[1]
        , (AppBarLayout) bindings[4], (AppResources) bindings[3]
        , (TextView) bindings[7], (View) bindings[8]
        , (View) bindings[6], (View) bindings[9]
        , (Toolbar) bindings[5]
        );
    this.rootLayout.setTag(null);
    setContainedBinding(this.accountBinding);
    this.rootLayout2 = (ConstraintLayout) bindings[0];
    this.rootLayout2.setTag(null);
    this.deleteButton = (MaterialButton) bindings[2];
    this.deleteButton.setTag(null);
    setRootTag(root);
    // Built once with index 1, this listener is attached to the delete button only on a full
    // invalidate.
    mCallback1 = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (accountBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, leaving only the full-invalidate bit, which every mask in
        // executeBindings covers.
        mDirtyFlags = 8;
    }
    accountBinding.invalidateAll();
    requestRebind();
  }

  private boolean onChangeAccountBinding(AppResources AccountBinding, int fieldId) {
    if (fieldId == SettingsBindingVariables.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDeleteEnabled(LiveData<Boolean> ViewModelDeleteEnabled, int fieldId) {
    if (fieldId == SettingsBindingVariables.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDeleteEnabled((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeAccountBinding((AppResources) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    accountBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock keeps bits set during this pass for the next
    // pass instead of losing them.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    LiveData<Boolean> viewModelDeleteEnabled = null;
    boolean viewModelDeleteEnabledGetValue = false;
    SettingsViewModel viewModel = mViewModel;

    // 0xd matches 0x1, 0x4 or 0x8. For example, after setViewModel alone the flags are 0x4, so
    // deleteEnabled is re-read and the view model is handed on (0xc), but the 0x8 listener step is
    // skipped.
    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
            // read viewModel.deleteEnabled
            viewModelDeleteEnabled = viewModel.getDeleteEnabled();
        }
        // Registers the current LiveData in slot 0, or drops the earlier registration when given
        // null.
        updateLiveDataRegistration(0, viewModelDeleteEnabled);


        // safeUnbox turns a null Boolean into false, so with no value the button stays disabled.
        if (viewModelDeleteEnabled != null) {
            // read viewModel.deleteEnabled.getValue()
            viewModelDeleteEnabledGetValue = ViewDataBinding.safeUnbox(viewModelDeleteEnabled.getValue());
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.accountBinding.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.deleteButton.setEnabled(viewModelDeleteEnabledGetValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        this.deleteButton.setOnClickListener(mCallback1);
    }
    // Runs after this binding's updates, so the included layout sees the view model just passed to
    // it.
    executeBindingsOn(accountBinding);
  }

  @Override
  public final void onItemClick(int arg0, View callbackArg_0) {
    SettingsViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.clearNavigateEvent();
    }
  }

  @Override
  public void setViewModel(@Nullable SettingsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks only the view-model bit. The requested rebind runs executeBindings later, not here.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(SettingsBindingVariables.settingsViewModel);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (SettingsBindingVariables.settingsViewModel == variableId) {
      setViewModel((SettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
