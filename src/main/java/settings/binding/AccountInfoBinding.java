/*
 * Binds the account info screen to an AccountInfoViewModel: the view model's account LiveData
 * supplies the email, mobile and name texts, and edit-button clicks are routed back to the view
 * model. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears the bits and refreshes the covered views. With no included
 * layout, pending work depends on its own flags alone.
 */
package settings.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.designer.ui.BindingAdaptersKt;
import com.kakao.beauty.designer.ui.settings.AccountInfoViewModel;
import com.kakao.beauty.designer.ui.settings.SettingsBindingVariables;
import com.kakao.beauty.designer.ui.settings.SettingsIds;
import com.kakao.beauty.model.designer.Account;
import com.kakao.beauty.util.ViewBindingAdapters;

import app.ui.click2.IndexedClickListener;

public class AccountInfoBinding extends AccountInfoBindingBase implements IndexedClickListener.OnItemClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts here. The root is slot 0, and slots 5 to 14 are views looked up by id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(SettingsIds.appBar, 5);
    sViewsWithIds.put(SettingsIds.toolbar, 6);
    sViewsWithIds.put(SettingsIds.guideline, 7);
    sViewsWithIds.put(SettingsIds.nicknameLabel, 8);
    sViewsWithIds.put(SettingsIds.separator, 9);
    sViewsWithIds.put(SettingsIds.emailLabel, 10);
    sViewsWithIds.put(SettingsIds.mobileText, 11);
    sViewsWithIds.put(SettingsIds.sectionDivider, 12);
    sViewsWithIds.put(SettingsIds.introLabel, 13);
    sViewsWithIds.put(SettingsIds.accountDivider, 14);
  }
  @Nullable
  private final View.OnClickListener mCallback2;
  @NonNull
  private final LinearLayout rootLayout;
  /**
   * Bits: 0x1 means the account LiveData changed, 0x2 the view model was set, and 0x4 a full
   * invalidate. Starting at -1 marks all dirty before the first pass.
   */
  private long mDirtyFlags = -1L;

  public AccountInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private AccountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // One local field, slot 0, for the account LiveData.
    super(bindingComponent, root, 1
        , (Guideline) bindings[7], (AppBarLayout) bindings[5]
        , (View) bindings[14], (MaterialButton) bindings[4]
        , (View) bindings[9], (View) bindings[12]
        , (TextView) bindings[2], (TextView) bindings[11]
        , (TextView) bindings[10], (TextView) bindings[1]
        , (TextView) bindings[8], (TextView) bindings[3]
        , (TextView) bindings[13]
        , (Toolbar) bindings[6]
        );
    this.editButton.setTag(null);
    this.emailText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    this.mobileText.setTag(null);
    setRootTag(root);
    // Built once with index 1, this listener is attached to the edit button only when the
    // full-invalidate bit is set.
    mCallback2 = new IndexedClickListener(this, 1);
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
    synchronized(this) {
        mDirtyFlags = 4;
    }
    requestRebind();
  }

  private boolean onChangeViewModelAccount(LiveData<Account> ViewModelAccount, int fieldId) {
    // Only the all-fields notification marks the account as changed. Any other field id returns
    // false.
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
        return onChangeViewModelAccount((LiveData<Account>) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are taken and cleared under the lock, so bits set during this pass survive for the
    // next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    LiveData<Account> viewModelAccount = null;
    Account viewModelAccountGetValue = null;
    String viewModelAccountEmail = null;
    String viewModelAccountMobile = null;
    String viewModelAccountName = null;
    AccountInfoViewModel viewModel = mViewModel;

    // 0x7 covers all three bits, so every pass with any work re-reads the account and its texts.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
            // read viewModel.account
            viewModelAccount = viewModel.getAccount();
        }
        // Slot 0 tracks the current account LiveData. Null, when no view model is set, drops the
        // earlier registration.
        updateLiveDataRegistration(0, viewModelAccount);


        if (viewModelAccount != null) {
            // read viewModel.account.getValue()
            viewModelAccountGetValue = viewModelAccount.getValue();
        }


        // A null view model, LiveData or value leaves all three strings null, and those nulls are
        // still written into the views.
        if (viewModelAccountGetValue != null) {
            // read viewModel.account.getValue().email
            viewModelAccountEmail = viewModelAccountGetValue.getEmail();
            // read viewModel.account.getValue().mobile
            viewModelAccountMobile = viewModelAccountGetValue.getMobile();
            // read viewModel.account.getValue().name
            viewModelAccountName = viewModelAccountGetValue.getName();
        }
    }
    // The click handler goes through setOnSingleClick, and only on a full invalidate. For example,
    // after setViewModel alone the flags are 0x2, so the texts refresh but the handler is not
    // reattached.
    if ((dirtyFlags & 0x4L) != 0) {

        ViewBindingAdapters.setOnSingleClick(this.editButton, mCallback2);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        TextViewBindingAdapter.setText(this.emailText, viewModelAccountEmail);
        BindingAdaptersKt.setNickName(this.nameText, viewModelAccountName);
        ViewBindingAdapters.setPhoneNumberText(this.mobileText, viewModelAccountMobile);
    }
  }

  @Override
  public final void onItemClick(int arg0, View callbackArg_0) {
    AccountInfoViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModel.clearEvent();
    }
  }

  @Override
  public void setViewModel(@Nullable AccountInfoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    // Marks 0x2 and requests a rebind, which re-reads the account from the new model.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(SettingsBindingVariables.accountInfoViewModel);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only the account info view model id is accepted. Any other id returns false.
    boolean variableSet = true;
    if (SettingsBindingVariables.accountInfoViewModel == variableId) {
      setViewModel((AccountInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
