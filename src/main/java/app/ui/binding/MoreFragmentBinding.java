/*
 * Binds a MoreViewModel to the views of a menu screen. The constructor finds the views by slot
 * through mapBindings, creates nine click listeners with ids, and marks everything dirty. Setting
 * the view model, or a change in any of six observed StateFlows, sets a bit in mDirtyFlags and
 * leads to a rebind. executeBindings then takes and clears those bits, re-reads and re-registers
 * only the flows whose bits are set, and pushes their values into the matching views. Clicks come
 * back through onItemClick, which calls the view model method chosen by the listener's id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.ids.BindingIds;
import app.ids.StringIds;
import app.ids.ViewIds;
import app.ui.click2.IndexedClickListener;

import com.kakao.beauty.designer.ui.more.MoreViewModel;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The named view fields and the viewModel field used below are inherited from the base binding,
 * since this class declares neither.
 */
public class MoreFragmentBinding extends FragmentMoreBinding implements IndexedClickListener.OnItemClickCallback {

  /**
   * This layout has no included layouts, so mapBindings gets null for them.
   */
  @Nullable
  private static final IncludedLayouts INCLUDED_LAYOUTS = null;

  /**
   * Assigns slots 16 to 20 of the bindings array to these five view ids; the private constructor
   * then casts those slots, for example slot 20 to a RecyclerView.
   */
  @Nullable
  private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  static {
    VIEW_ID_MAP.put(ViewIds.menuLayout, 16);
    VIEW_ID_MAP.put(ViewIds.headerImage, 17);
    VIEW_ID_MAP.put(ViewIds.headerTitle, 18);
    VIEW_ID_MAP.put(ViewIds.menuTitle, 19);
    VIEW_ID_MAP.put(ViewIds.menuList, 20);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * These views have no field in the base binding and are kept here. mboundView5 gets the click
   * listener with id 3, and mboundView6 is shown or hidden by the new-notice flag.
   */
  @NonNull
  private final LinearLayout mboundView5;
  @NonNull
  private final ImageView mboundView6;
  /**
   * The nine listeners are created once in the constructor, each carrying the id that onItemClick
   * switches on. executeBindings attaches them only when bit 0x80 is set.
   */
  @Nullable
  private final View.OnClickListener mCallback8;
  @Nullable
  private final View.OnClickListener mCallback6;
  @Nullable
  private final View.OnClickListener mCallback4;
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback9;
  @Nullable
  private final View.OnClickListener mCallback7;
  @Nullable
  private final View.OnClickListener mCallback5;
  @Nullable
  private final View.OnClickListener mCallback3;
  @Nullable
  private final View.OnClickListener mCallback1;

  // Invalidate flag.
  private long mDirtyFlags = -1L;

  public MoreFragmentBinding(@Nullable DataBindingComponent component,
                             @NonNull View root) {
    // A slot count of 21 covers indices 0 to 20, the highest being the 20 given to menuList in
    // VIEW_ID_MAP; the private constructor below reads views from this array.
    this(component, root, ViewDataBinding.mapBindings(component, root, 21, INCLUDED_LAYOUTS, VIEW_ID_MAP));
  }
  private MoreFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
    // The 6 is the number of observed local fields, matching localFieldId 0 to 5 in onFieldChange.
    // Each cast must match the view actually found in that slot, or construction fails with a
    // ClassCastException.
    super(component, root, 6
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (android.widget.LinearLayout) bindings[16]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        );
    // Slot 0 goes to super as a NestedScrollView, so this ConstraintLayout is taken from slot 1.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];

    this.mboundView0.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];

    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];

    this.mboundView6.setTag(null);
    this.logoutText.setTag(null);
    this.helpText.setTag(null);
    this.inquiryText.setTag(null);
    this.openSourceText.setTag(null);
    this.guideText.setTag(null);
    this.locationTermsText.setTag(null);
    this.privacyPolicyText.setTag(null);
    this.myInfoText.setTag(null);
    this.termsOfServiceText.setTag(null);
    this.versionText.setTag(null);
    this.nickNameText.setTag(null);
    this.accountNameText.setTag(null);
    this.scrollView.setTag(null);

    // Ties this binding to the root view so the data binding library can find it from that view.
    setRootTag(root);
    // listeners
    mCallback8 = new IndexedClickListener(this, 8);
    mCallback6 = new IndexedClickListener(this, 6);
    mCallback4 = new IndexedClickListener(this, 4);
    mCallback2 = new IndexedClickListener(this, 2);
    mCallback9 = new IndexedClickListener(this, 9);
    mCallback7 = new IndexedClickListener(this, 7);
    mCallback5 = new IndexedClickListener(this, 5);
    mCallback3 = new IndexedClickListener(this, 3);
    mCallback1 = new IndexedClickListener(this, 1);
    // The first rebind sees bit 0x80, so it attaches every listener and reads every flow.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing loses nothing: every flow mask in executeBindings includes
      // 0x80, and so does the listener block, so this single bit runs every branch.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending, whether it comes from full invalidation, a new view model or
    // one flow emission.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the view model variable is accepted; any other id leaves the binding unchanged and
    // returns false, so the caller knows it was not set here.
    if (BindingIds.viewModelId == variableId) {
      setViewModel((com.kakao.beauty.designer.ui.more.MoreViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.kakao.beauty.designer.ui.more.MoreViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x40 makes the next executeBindings re-read all six flows from the new view model,
      // because each flow mask includes it. Bit 0x80 is not set, so the attached listeners are
      // kept.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BindingIds.viewModelId);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that executeBindings passed to updateStateFlowRegistration: 0
    // accountName, 1 inquiryUrl, 2 newNotice, 3 helpUrl, 4 versionName and 5 profileImage. Any
    // other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onField0Changed((StateFlow<String>) object, fieldId);
      case 1 :
        return onField1Changed((StateFlow<String>) object, fieldId);
      case 2 :
        return onField2Changed((StateFlow<Boolean>) object, fieldId);
      case 3 :
        return onField3Changed((StateFlow<String>) object, fieldId);
      case 4 :
        return onField4Changed((StateFlow<String>) object, fieldId);
      case 5 :
        return onField5Changed((StateFlow<String>) object, fieldId);
    }
    return false;
  }
  private boolean onField0Changed(StateFlow<String> data, int fieldId) {
    // Only a change reported under the default field id counts. It sets this flow's bit and
    // returns true, telling the base class a rebind is needed; any other field id is ignored.
    if (fieldId == BindingIds.defaultId) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onField1Changed(StateFlow<String> data, int fieldId) {
    // Slot 1, the inquiry URL, owns bit 0x2.
    if (fieldId == BindingIds.defaultId) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onField2Changed(StateFlow<Boolean> data, int fieldId) {
    // Slot 2, the new-notice flag, owns bit 0x4.
    if (fieldId == BindingIds.defaultId) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onField3Changed(StateFlow<String> data, int fieldId) {
    // Slot 3, the help URL, owns bit 0x8.
    if (fieldId == BindingIds.defaultId) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onField4Changed(StateFlow<String> data, int fieldId) {
    // Slot 4, the version name, owns bit 0x10.
    if (fieldId == BindingIds.defaultId) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onField5Changed(StateFlow<String> data, int fieldId) {
    // Slot 5, the profile image, owns bit 0x20.
    if (fieldId == BindingIds.defaultId) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under the lock. A change that arrives while views are being
    // updated sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every local starts as null or false, so with no view model each re-read flow yields these
    // defaults and the views are set from them.
    java.lang.String viewModelAccountNumberText = null;
    java.lang.String viewModelProfileUrl = null;
    java.lang.String viewModelAccountNameText = null;
    java.lang.String viewModelHelpUrl = null;
    java.lang.String viewModelMobileText = null;
    boolean viewModelHasNewNotice = false;
    java.lang.String viewModelInquiryUrl = null;
    com.kakao.beauty.designer.ui.more.MoreViewModel viewModel = this.viewModel;
    java.lang.String viewModelAccountName = null;
    kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelHelpUrlFlow = null;
    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelNewNoticeFlow = null;
    kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelProfileImageFlow = null;
    kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelVersionNameFlow = null;
    java.lang.String viewModelVersionName = null;
    java.lang.String viewModelProfileImage = null;
    kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelAccountNameFlow = null;
    kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelInquiryUrlFlow = null;
    kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelAccountNumberFlow = null;

    // 0xff covers the six flow bits plus 0x40 and 0x80. With no bit set, all the later update
    // checks also fail and the pass changes nothing.
    if ((dirtyFlags & 0xffL) != 0) {



        // Each block's mask is its own flow bit plus 0xc0, so a new view model or full
        // invalidation re-reads every flow. For example, a help URL emission sets only 0x8; 0x8 &
        // 0xc2 is 0, so this block is skipped and only the 0xc8 block runs.
        if (((dirtyFlags & 0xc2L) != 0)) {
          if (viewModel != null) {
            // read viewModel.inquiryUrl
            viewModelInquiryUrlFlow = viewModel.getInquiryUrlFlow();
          }
          // Registering under slot 1 routes this flow's emissions to onField1Changed. Passing null
          // when there is no view model drops any earlier registration for that slot.
          ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelInquiryUrlFlow);


          if (viewModelInquiryUrlFlow != null) {
            // read viewModel.inquiryUrl.getValue()
            viewModelInquiryUrl = viewModelInquiryUrlFlow.getValue();
          }
        }
        // Bit 0x8 with slot 3 reads the help URL.
        if (((dirtyFlags & 0xc8L) != 0)) {
          if (viewModel != null) {
            // read viewModel.helpUrl
            viewModelHelpUrlFlow = viewModel.getHelpUrlFlow();
          }
          ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelHelpUrlFlow);


          if (viewModelHelpUrlFlow != null) {
            // read viewModel.helpUrl.getValue()
            viewModelHelpUrl = viewModelHelpUrlFlow.getValue();
          }
        }
        // Bit 0x20 with slot 5 reads the profile image value.
        if (((dirtyFlags & 0xe0L) != 0)) {
          if (viewModel != null) {
            // read viewModel.profileImage
            viewModelProfileImageFlow = viewModel.getProfileImageFlow();
          }
          ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelProfileImageFlow);


          if (viewModelProfileImageFlow != null) {
            // read viewModel.profileImage.getValue()
            viewModelProfileImage = viewModelProfileImageFlow.getValue();
          }
        }
        // Bit 0x10 with slot 4 reads the version name.
        if (((dirtyFlags & 0xd0L) != 0)) {
          if (viewModel != null) {
            // read viewModel.versionName
            viewModelVersionNameFlow = viewModel.getVersionNameFlow();
          }
          ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelVersionNameFlow);


          if (viewModelVersionNameFlow != null) {
            // read viewModel.versionName.getValue()
            viewModelVersionName = viewModelVersionNameFlow.getValue();
          }
        }
        // Bit 0x4 with slot 2 reads the new-notice flag.
        if (((dirtyFlags & 0xc4L) != 0)) {
          if (viewModel != null) {
            // read viewModel.newNotice
            viewModelNewNoticeFlow = viewModel.getNewNoticeFlow();
          }
          ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelNewNoticeFlow);


          if (viewModelNewNoticeFlow != null) {
            // read viewModel.newNotice.getValue()
            viewModelHasNewNotice = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewNoticeFlow.getValue());
          }
        }
        // Bit 0x1 with slot 0 reads the account name.
        if (((dirtyFlags & 0xc1L) != 0)) {
          if (viewModel != null) {
            // read viewModel.accountName
            viewModelAccountNameFlow = viewModel.getAccountNameFlow();
          }
          ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAccountNameFlow);


          if (viewModelAccountNameFlow != null) {
            // read viewModel.accountName.getValue()
            viewModelAccountName = viewModelAccountNameFlow.getValue();
          }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x80L) != 0) {

      // The listeners never change, so they are attached only on full invalidation. The ids tie
      // views to onItemClick cases: 1 mboundView0 through the single-click adapter, 2 myInfoText,
      // 3 mboundView5, 4 guideText, 5 termsOfServiceText, 6 privacyPolicyText, 7
      // locationTermsText, 8 openSourceText and 9 logoutText.
      com.kakao.beauty.util.ViewBindingAdapters.setOnSingleClick(this.mboundView0, this.mCallback1);
      this.mboundView5.setOnClickListener(this.mCallback3);
      this.logoutText.setOnClickListener(this.mCallback9);
      this.openSourceText.setOnClickListener(this.mCallback8);
      this.guideText.setOnClickListener(this.mCallback4);
      this.locationTermsText.setOnClickListener(this.mCallback7);
      this.privacyPolicyText.setOnClickListener(this.mCallback6);
      this.myInfoText.setOnClickListener(this.mCallback2);
      this.termsOfServiceText.setOnClickListener(this.mCallback5);
    }
    // Each view update uses the same mask as the flow read that produced its value, so a view
    // changes only when its own flow or the view model changed.
    if ((dirtyFlags & 0xc4L) != 0) {

      com.kakao.beauty.util.ViewBindingAdapters.setGoneUnless(this.mboundView6, viewModelHasNewNotice);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      com.kakao.beauty.designer.ui.BindingAdaptersKt.setWebsiteLink(this.helpText, viewModelHelpUrl, false);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

      com.kakao.beauty.designer.ui.BindingAdaptersKt.setWebsiteLink(this.inquiryText, viewModelInquiryUrl, false);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, viewModelVersionName);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

      com.kakao.beauty.designer.ui.BindingAdaptersKt.setNickName(this.nickNameText, viewModelProfileImage);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      com.kakao.beauty.util.ViewBindingAdapters.setHtmlText(this.accountNameText, viewModelAccountName);
    }
  }
  // callback impls
  // Dispatches a click from a bound view to the view model by its callback id.
  @Override
  public final void onItemClick(int sourceId, View callbackArg) {
    // sourceId is the number given to IndexedClickListener in the constructor. Each case reads the
    // view model at click time, so a click does nothing while no view model is set.
    switch (sourceId) {
      case 1: {
        MoreViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.onProfileClicked();
        }
        break;
      }
      case 2: {
        MoreViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.onMobileClicked();
        }
        break;
      }
      case 3: {
        MoreViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.onNoticeClicked();
        }
        break;
      }
      case 4: {
        MoreViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.onNotificationSettingClicked();
        }
        break;
      }
      case 5: {
        MoreViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          // The string resource is resolved through this view's resources at click time and passed
          // along to the view model.
          viewModel.onServiceTermsClicked(termsOfServiceText.getResources().getString(StringIds.termsOfService));
        }
        break;
      }
      case 6: {
        MoreViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.onPrivacyPolicyClicked(privacyPolicyText.getResources().getString(StringIds.privacyPolicy));
        }
        break;
      }
      case 7: {
        MoreViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.onAccountDeleteClicked();
        }
        break;
      }
      case 8: {
        MoreViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          // This passes whatever openSourceText shows at the moment of the click, not a resource
          // string.
          viewModel.onOpenSourceLicenseClicked(this.openSourceText.getText().toString());
        }
        break;
      }
      case 9: {
        MoreViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.onLogoutClicked();
        }
        break;
      }
      // The constructor only creates listeners with ids 1 to 9, so this branch is reached only by
      // other ids, which are ignored.
      default:
        break;
    }
  }
}
