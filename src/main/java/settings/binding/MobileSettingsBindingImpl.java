/*
 * Concrete binding for the mobile settings layout. It enables the verify button from the
 * verification view model's verifiedLiveData, passes that view model to the included verification
 * layout, and sends verify-button clicks to the settings view model. Setters and change callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits, updates
 * the covered views, then runs the included binding. The view state is stored but never read while
 * binding.
 */
package settings.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.designer.ui.mobile.LayoutIds;
import com.kakao.beauty.designer.ui.mobile.MobileVerificationViewModel;
import com.kakao.beauty.designer.ui.settings.SettingsBindingVariables;
import com.kakao.beauty.designer.ui.settings.SettingsIds;
import com.kakao.beauty.designer.ui.settings.SettingsMarker;
import com.kakao.beauty.designer.ui.settings.SettingsViewModel;

import app.ui.click2.IndexedClickListener;
import app.ui.verification.MobileVerificationContentBinding;

public class MobileSettingsBindingImpl extends MobileSettingsBinding implements IndexedClickListener.OnItemClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root in slot 0 includes one layout whose binding goes to slot 2, the includedBinding
    // given to the superclass.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
      new String[] {"item_mobile_verification"},
      new int[] {2},
      new int[] {LayoutIds.itemLayoutId});
    // Id-only views fill slots 3 to 6 and the verify button is slot 1, for 7 slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(SettingsIds.appBar, 3);
    sViewsWithIds.put(SettingsIds.toolbar, 4);
    sViewsWithIds.put(SettingsIds.divider, 5);
    sViewsWithIds.put(SettingsIds.mobileContentContainer, 6);
  }
  @NonNull
  private final MaterialButton verifyButton;

  @Nullable
  private final View.OnClickListener mCallback3;
  @NonNull
  private final LinearLayout rootLayout;
  /**
   * Bits: 0x1 means verifiedLiveData changed, 0x2 the included binding changed, 0x4 the
   * verification view model was set, 0x10 the settings view model was set, and 0x20 a full
   * invalidate. Starting at -1 marks all dirty at first.
   */
  private long mDirtyFlags = -1L;

  public MobileSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MobileSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: slot 0 for verifiedLiveData and slot 1 for the included binding, matching
    // onFieldChange.
    super(bindingComponent, root, 2
        , (AppBarLayout) bindings[3], (FrameLayout) bindings[6]
        , (MobileVerificationContentBinding) bindings[2]
        , (View) bindings[5], (Toolbar) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.verifyButton = (MaterialButton) bindings[1];
    this.verifyButton.setTag(null);
    setContainedBinding(this.includedBinding);
    setRootTag(root);
    // Built once with index 1, this listener is attached by executeBindings only on a full
    // invalidate.
    mCallback3 = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x20, which all three masks in executeBindings include, and also invalidates
        // the included layout.
        mDirtyFlags = 32;
    }
    includedBinding.invalidateAll();
    requestRebind();
  }

  private boolean onChangeIncludedBinding(MobileVerificationContentBinding IncludedBinding, int fieldId) {
    // Only the all-fields notification sets a dirty bit. Any other field id returns false.
    if (fieldId == SettingsBindingVariables.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMobileVerificationViewModelVerifiedLiveData(LiveData<Boolean> MobileVerificationViewModelVerifiedLiveData, int fieldId) {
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
        return onChangeMobileVerificationViewModelVerifiedLiveData((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeIncludedBinding((MobileVerificationContentBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are swapped out under the lock, so bits set during the pass remain for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    LiveData<Boolean> mobileVerificationViewModelVerifiedLiveData = null;
    MobileVerificationViewModel mobileVerificationViewModel = mMobileVerificationViewModel;
    boolean mobileVerificationViewModelVerifiedLiveDataGetValue = false;

    // 0x25 matches 0x20, 0x4 or 0x1. For example, a new verified value gives flags 0x1, so the
    // button's enabled state refreshes, while the 0x24 and 0x20 steps skip the view model hand-off
    // and the listener.
    if ((dirtyFlags & 0x25L) != 0) {

        if (mobileVerificationViewModel != null) {
            // read mobileVerificationViewModel.verifiedLiveData
            mobileVerificationViewModelVerifiedLiveData = mobileVerificationViewModel.getVerifiedLiveData();
        }
        // With no verification view model, this registers null in slot 0, dropping any earlier
        // LiveData.
        updateLiveDataRegistration(0, mobileVerificationViewModelVerifiedLiveData);


        // A null view model, LiveData or value unboxes to false and leaves the verify button
        // disabled.
        if (mobileVerificationViewModelVerifiedLiveData != null) {
            // read mobileVerificationViewModel.verifiedLiveData.getValue()
            mobileVerificationViewModelVerifiedLiveDataGetValue = ViewDataBinding.safeUnbox(mobileVerificationViewModelVerifiedLiveData.getValue());
        }
    }
    if ((dirtyFlags & 0x25L) != 0) {

        this.verifyButton.setEnabled(mobileVerificationViewModelVerifiedLiveDataGetValue);
    }
    if ((dirtyFlags & 0x20L) != 0) {

        this.verifyButton.setOnClickListener(mCallback3);
    }
    // The included binding gets the view model only when it is set or everything is invalidated.
    // It then runs its own pending bindings below.
    if ((dirtyFlags & 0x24L) != 0) {

        this.includedBinding.setViewModel(mobileVerificationViewModel);
    }
    executeBindingsOn(includedBinding);
  }

  @Override
  public final void onItemClick(int arg0, View callbackArg_0) {
    SettingsViewModel viewModel = mSettingsViewModel;
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.onMobileNumberChangeButtonClicked();
    }
  }
  @Override
  public void setSettingsViewModel(@Nullable SettingsViewModel SettingsViewModel) {
    this.mSettingsViewModel = SettingsViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(SettingsBindingVariables.settingsViewModel);
    super.requestRebind();
  }
  @Override
  public void setMobileVerificationViewModel(@Nullable MobileVerificationViewModel MobileVerificationViewModel) {
    this.mMobileVerificationViewModel = MobileVerificationViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(SettingsBindingVariables.mobileVerificationViewModel);
    super.requestRebind();
  }
  @Override
  public void setViewState(@Nullable SettingsMarker ViewState) {
    // Stores the value without marking a dirty bit or requesting a rebind.
    this.mViewState = ViewState;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Checks the three variable ids in turn. An unmatched id returns false and changes nothing.
    boolean variableSet = true;
    if (SettingsBindingVariables.mobileVerificationViewModel == variableId) {
      setMobileVerificationViewModel((MobileVerificationViewModel) variable);
    }
    else if (SettingsBindingVariables.viewState == variableId) {
      setViewState((SettingsMarker) variable);
    }
    else if (SettingsBindingVariables.settingsViewModel == variableId) {
      setSettingsViewModel((SettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
