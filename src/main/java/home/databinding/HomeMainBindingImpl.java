/*
 * Binds the main screen to a MainViewModel: it observes seven of the model's LiveData and
 * StateFlow values, maps each to a dirty bit, and on rebind writes visibility, checked state,
 * text, toolbar icons, floating-button animations and tints into the views, while eight
 * IndexedClickListener instances route clicks back to model methods. Data flows from setViewModel
 * or a firing observer, through onFieldChange setting a bit, to executeBindings, which snapshots
 * and clears the bits under the lock and touches only the views whose mask matches. Bits 0x1 to
 * 0x40 are the seven observed values in slot order, 0x80 the model itself and 0x100 a full
 * invalidate.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.kakao.beauty.designer.ui.home.HomeBr;
import com.kakao.beauty.designer.ui.home.HomeViewIds;
import com.kakao.beauty.designer.ui.home.MainBindingAdapters;
import com.kakao.beauty.designer.ui.home.MainFirstIds;
import com.kakao.beauty.designer.ui.home.MainViewModel;
import com.kakao.beauty.util.ViewBindingAdapters;

import app.ui.click2.IndexedClickListener;
import kotlinx.coroutines.flow.StateFlow;

public class HomeMainBindingImpl extends HomeMainBinding implements IndexedClickListener.OnItemClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have ids but no binding expressions; mapBindings places them at slots 14 to 18,
   * after the tagged views in slots 0 to 13, which is why mapBindings is asked for 19 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(HomeViewIds.coordinatorId, 14);
    sViewsWithIds.put(HomeViewIds.appBarId, 15);
    sViewsWithIds.put(HomeViewIds.tabLayoutId, 16);
    sViewsWithIds.put(HomeViewIds.viewPagerId, 17);
    sViewsWithIds.put(HomeViewIds.recyclerViewId, 18);
  }

  /**
   * The one tagged view with no public field; it only carries the click that calls
   * toggleStyleList.
   */
  @NonNull
  private final FrameLayout mboundView2;

  /**
   * Each callback id matches one case in onItemClick: 1 toggleStyleList, 2 collapseStyleItems, 3
   * requestBreakTime, 4 requestScrollToTop, 5 and 8 onBreakTimeToggleClicked, 6
   * onBreakTimeButtonClicked, 7 onOfflineReservationButtonClicked.
   */
  @Nullable
  private final View.OnClickListener mCallback1;

  @Nullable
  private final View.OnClickListener mCallback8;

  @Nullable
  private final View.OnClickListener mCallback7;

  @Nullable
  private final View.OnClickListener mCallback6;

  @Nullable
  private final View.OnClickListener mCallback5;

  @Nullable
  private final View.OnClickListener mCallback4;

  @Nullable
  private final View.OnClickListener mCallback3;

  @Nullable
  private final View.OnClickListener mCallback2;

  /**
   * All bits set until the constructor's invalidateAll replaces them with 0x100, which every mask
   * checked in executeBindings includes, so the first pass reads and binds everything.
   */
  private long mDirtyFlags = -1;
  public HomeMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private HomeMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 7 reserves one observer slot for each value registered in executeBindings
    // (slots 0 to 6). Each bindings index cast here must line up with the parameter order of
    // HomeMainBinding's constructor, e.g. index 0 is rootLayout and index 14 is the coordinator
    // listed in sViewsWithIds.
    super(bindingComponent, root, 7
        , (AppBarLayout) bindings[15]
        , (View) bindings[10]
        , (LinearLayout) bindings[7]
        , (ExtendedFloatingActionButton) bindings[11]
        , (CoordinatorLayout) bindings[14]
        , (MaterialButton) bindings[8]
        , (TabLayout) bindings[16]
        , (ViewPager2) bindings[17]
        , (ExtendedFloatingActionButton) bindings[12]
        , (FloatingActionButton) bindings[13]
        , (ConstraintLayout) bindings[0]
        , (View) bindings[6]
        , (LinearLayout) bindings[4]
        , (View) bindings[5]
        , (RecyclerView) bindings[18]
        , (Toolbar) bindings[1]
        , (CheckedTextView) bindings[3]
        , (MaterialButton) bindings[9]
        );
    // The views found by tag get their tag cleared once mapped; the five views found by id through
    // sViewsWithIds are left alone.
    this.divider.setTag(null);
    this.contentLayout.setTag(null);
    this.extendedFab.setTag(null);
    this.actionButton.setTag(null);
    this.mboundView2 = (FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.secondaryFab.setTag(null);
    this.fab.setTag(null);
    this.rootLayout.setTag(null);
    this.footerDivider.setTag(null);
    this.bottomBar.setTag(null);
    this.bottomDivider.setTag(null);
    this.toolbar.setTag(null);
    this.checkedLabel.setTag(null);
    this.confirmButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new IndexedClickListener(this, 5);
    mCallback1 = new IndexedClickListener(this, 1);
    mCallback8 = new IndexedClickListener(this, 8);
    mCallback4 = new IndexedClickListener(this, 4);
    mCallback7 = new IndexedClickListener(this, 7);
    mCallback3 = new IndexedClickListener(this, 3);
    mCallback6 = new IndexedClickListener(this, 6);
    mCallback2 = new IndexedClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, since 0x100 alone already matches every mask.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
    // Only HomeBr.viewModel is accepted; any other id returns false.
    if (HomeBr.viewModel == variableId) {
      setViewModel((MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MainViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x80 is part of every per-value mask (0x181 through 0x1c0), so a new model re-reads and
      // re-registers all seven observed values and rebinds the toolbar handler. Example:
      // setViewModel(null) marks 0x80, every getter read is skipped, each registration slot is
      // given null, and Boolean values unbox to false.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(HomeBr.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration or updateStateFlowRegistration
    // in executeBindings, so the cast in each case must match the type registered at that slot; an
    // unknown slot returns false and marks nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelVisibleStylePage((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelHasNewNotification((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelBreakTimeShown((StateFlow<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelStyleButtonVisible((LiveData<Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelSelectedStyleItem((LiveData<Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelDesignerName((LiveData<String>) object, fieldId);
      case 6 :
        return onChangeViewModelFloatingButtonVisible((StateFlow<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelVisibleStylePage(LiveData<Boolean> ViewModelVisibleStylePage, int fieldId) {
    // Only a HomeBr.all notification marks the value dirty and returns true; any other field id is
    // ignored. The other six handlers follow the same rule with their own bit.
    if (fieldId == HomeBr.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasNewNotification(LiveData<Boolean> ViewModelHasNewNotification, int fieldId) {
    if (fieldId == HomeBr.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBreakTimeShown(StateFlow<Boolean> ViewModelBreakTimeShown, int fieldId) {
    if (fieldId == HomeBr.all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDesignerName(LiveData<String> ViewModelDesignerName, int fieldId) {
    if (fieldId == HomeBr.all) {
      synchronized(this) {
        // Each handler's bit is 1 << its slot: designerName is slot 5, so 0x20; the handlers are
        // declared out of slot order but the bits still follow that rule.
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStyleButtonVisible(LiveData<Boolean> ViewModelStyleButtonVisible, int fieldId) {
    if (fieldId == HomeBr.all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSelectedStyleItem(LiveData<Boolean> ViewModelSelectedStyleItem, int fieldId) {
    if (fieldId == HomeBr.all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFloatingButtonVisible(StateFlow<Boolean> ViewModelFloatingButtonVisible, int fieldId) {
    if (fieldId == HomeBr.all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags in one locked step means a change arriving during binding
      // sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelBreakTimeShownFab0x2000 = 0;
    LiveData<Boolean> viewModelHasNewNotification = null;
    Boolean viewModelHasNewNotificationGetValue = null;
    LiveData<String> viewModelDesignerName = null;
    String viewModelDesignerNameGetValue = null;
    StateFlow<Boolean> viewModelBreakTimeShown = null;
    Boolean viewModelBreakTimeShownGetValue = null;
    int viewModelBreakTimeShownFab0x1000 = 0;
    LiveData<Boolean> viewModelStyleButtonVisible = null;
    boolean viewModelStyleButtonVisibleGetValue = false;
    boolean viewModelBreakTimeShowndividerAnd0x4AndroidxDatabindingViewDataBinding0x800Int = false;
    LiveData<Boolean> viewModelSelectedStyleItem = null;
    boolean viewModelSelectedStyleItemGetValue = false;
    // Reading mViewModel once keeps the whole pass on a single model even if setViewModel runs
    // meanwhile.
    MainViewModel viewModel = mViewModel;
    StateFlow<Boolean> viewModelFloatingButtonVisible = null;
    boolean viewModelFloatingButtonVisibleGetValue = false;
    LiveData<Boolean> viewModelVisibleStylePage = null;
    Boolean viewModelVisibleStylePageGetValue = null;

    // 0x1ff covers every value bit plus the model and invalidate bits; when it misses, the locals
    // keep their null or false defaults, but the view writes below are skipped too because each of
    // their masks falls inside 0x1ff.
    if ((dirtyFlags & 0x1ffL) != 0) {


      // Example: with only hasNewNotification changed, dirtyFlags is 0x2, so this 0x181 block is
      // skipped and only the 0x182 block below reads and re-registers that value.
      if ((dirtyFlags & 0x181L) != 0) {

        if (viewModel != null) {
          // read viewModel.visibleStylePage
          viewModelVisibleStylePage = viewModel.getVisibleStylePage();
        }
        // Registering slot 0 makes later LiveData changes call onFieldChange with localFieldId 0;
        // a null source clears the slot's previous registration.
        updateLiveDataRegistration(0, viewModelVisibleStylePage);


        if (viewModelVisibleStylePage != null) {
          // read viewModel.visibleStylePage.getValue()
          viewModelVisibleStylePageGetValue = viewModelVisibleStylePage.getValue();
        }
      }
      if ((dirtyFlags & 0x182L) != 0) {

        if (viewModel != null) {
          // read viewModel.hasNewNotification
          viewModelHasNewNotification = viewModel.getHasNewNotification();
        }
        updateLiveDataRegistration(1, viewModelHasNewNotification);


        if (viewModelHasNewNotification != null) {
          // read viewModel.hasNewNotification.getValue()
          viewModelHasNewNotificationGetValue = viewModelHasNewNotification.getValue();
        }
      }
      if ((dirtyFlags & 0x184L) != 0) {

          if (viewModel != null) {
            // read viewModel.breakTimeShown
            viewModelBreakTimeShown = viewModel.getBreakTimeShown();
          }
          // StateFlow values go through ViewDataBindingKtx, which observes the flow and reports
          // changes for slot 2 like the LiveData slots.
          ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelBreakTimeShown);


          if (viewModelBreakTimeShown != null) {
            // read viewModel.breakTimeShown.getValue()
            viewModelBreakTimeShownGetValue = viewModelBreakTimeShown.getValue();
          }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.breakTimeShown.getValue())
        viewModelBreakTimeShowndividerAnd0x4AndroidxDatabindingViewDataBinding0x800Int = ViewDataBinding.safeUnbox(viewModelBreakTimeShownGetValue);
        if((dirtyFlags & 0x184L) != 0) {
          if(viewModelBreakTimeShowndividerAnd0x4AndroidxDatabindingViewDataBinding0x800Int) {
                  dirtyFlags |= 0x400L;
                  dirtyFlags |= 0x1000L;
            }
            else {
                  dirtyFlags |= 0x200L;
                  dirtyFlags |= 0x800L;
            }
        }


        // the fab's background and icon tints swap with the shown state
        viewModelBreakTimeShownFab0x1000 = ViewDataBinding.getColorFromResource(fab, viewModelBreakTimeShowndividerAnd0x4AndroidxDatabindingViewDataBinding0x800Int ? MainFirstIds.secondResId : MainFirstIds.firstResId);
        // Example: breakTimeShown true gives a background of secondResId and an icon of
        // firstResId; false or null, unboxed to false, gives the reverse. Both colors are computed
        // only inside the 0x184 block, matching the write block that uses them.
        viewModelBreakTimeShownFab0x2000 = (viewModelBreakTimeShowndividerAnd0x4AndroidxDatabindingViewDataBinding0x800Int) ? ViewDataBinding.getColorFromResource(fab, MainFirstIds.firstResId) : ViewDataBinding.getColorFromResource(fab, MainFirstIds.secondResId);
      }
      if ((dirtyFlags & 0x188L) != 0) {

        if (viewModel != null) {
          // read viewModel.styleButtonVisible
          viewModelStyleButtonVisible = viewModel.getVisibleStyleButton();
        }
        updateLiveDataRegistration(3, viewModelStyleButtonVisible);

        // A missing LiveData and a null value both unbox to false.
        viewModelStyleButtonVisibleGetValue = ViewDataBinding.safeUnbox(viewModelStyleButtonVisible != null ? viewModelStyleButtonVisible.getValue() : null);
      }
      if ((dirtyFlags & 0x190L) != 0) {

        if (viewModel != null) {
          // read viewModel.selectedStyleItem
          viewModelSelectedStyleItem = viewModel.getSelectedStyleItem();
        }
        updateLiveDataRegistration(4, viewModelSelectedStyleItem);

        viewModelSelectedStyleItemGetValue = ViewDataBinding.safeUnbox(viewModelSelectedStyleItem != null ? viewModelSelectedStyleItem.getValue() : null);
      }
      if ((dirtyFlags & 0x1a0L) != 0) {

        if (viewModel != null) {
          // read viewModel.designerName
          viewModelDesignerName = viewModel.getDesignerName();
        }
        updateLiveDataRegistration(5, viewModelDesignerName);


        if (viewModelDesignerName != null) {
          // read viewModel.designerName.getValue()
          viewModelDesignerNameGetValue = viewModelDesignerName.getValue();
        }
      }
      if ((dirtyFlags & 0x1c0L) != 0) {

          if (viewModel != null) {
            // read viewModel.floatingButtonVisible
            viewModelFloatingButtonVisible = viewModel.getFloatingButtonVisible();
          }
          ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelFloatingButtonVisible);


          viewModelFloatingButtonVisibleGetValue = ViewDataBinding.safeUnbox(viewModelFloatingButtonVisible != null ? viewModelFloatingButtonVisible.getValue() : null);
      }
    }
    if ((dirtyFlags & 0x184L) != 0) {

      // The unboxed flag drives the divider, while the three animation adapters receive the raw
      // Boolean, which may be null.
      ViewBindingAdapters.setGoneUnless(this.divider, viewModelBreakTimeShowndividerAnd0x4AndroidxDatabindingViewDataBinding0x800Int);
      MainBindingAdapters.setBreakTimeButtonAnimation(this.extendedFab, viewModelBreakTimeShownGetValue);
      MainBindingAdapters.setOfflineReservationButtonAnimation(this.secondaryFab, viewModelBreakTimeShownGetValue);
      MainBindingAdapters.setReservationFloatingButtonAnimation(this.fab, viewModelBreakTimeShownGetValue);
      // Tint lists need API 21; on older builds the computed colors are not applied.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.fab.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelBreakTimeShownFab0x1000));
        this.fab.setImageTintList(Converters.convertColorToColorStateList(viewModelBreakTimeShownFab0x2000));
      }
    }
    // Listeners are attached only on a full invalidate, since the callbacks never change;
    // mboundView2 and bottomDivider use plain setOnClickListener while the rest go through
    // setOnSingleClick.
    if ((dirtyFlags & 0x100L) != 0) {

      ViewBindingAdapters.setOnSingleClick(this.divider, mCallback5);
      ViewBindingAdapters.setOnSingleClick(this.extendedFab, mCallback6);
      ViewBindingAdapters.setOnSingleClick(this.actionButton, mCallback3);
      this.mboundView2.setOnClickListener(mCallback1);
      ViewBindingAdapters.setOnSingleClick(this.secondaryFab, mCallback7);
      ViewBindingAdapters.setOnSingleClick(this.fab, mCallback8);
      this.bottomDivider.setOnClickListener(mCallback2);
      ViewBindingAdapters.setOnSingleClick(this.confirmButton, mCallback4);
    }
    if ((dirtyFlags & 0x188L) != 0) {

      // contentLayout and footerDivider share one value, which comes from getVisibleStyleButton.
      ViewBindingAdapters.setGoneUnless(this.contentLayout, viewModelStyleButtonVisibleGetValue);
      ViewBindingAdapters.setGoneUnless(this.footerDivider, viewModelStyleButtonVisibleGetValue);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

      // All three floating buttons share one visibility flag but also get per-button animations
      // from breakTimeShown above.
      ViewBindingAdapters.setGoneUnless(this.extendedFab, viewModelFloatingButtonVisibleGetValue);
      ViewBindingAdapters.setGoneUnless(this.secondaryFab, viewModelFloatingButtonVisibleGetValue);
      ViewBindingAdapters.setGoneUnless(this.fab, viewModelFloatingButtonVisibleGetValue);
    }
    if ((dirtyFlags & 0x190L) != 0) {

      ViewBindingAdapters.setGoneUnless(this.bottomBar, viewModelSelectedStyleItemGetValue);
      // selectedStyleItem both gates the bottom bar and sets the label's checked state.
      this.checkedLabel.setChecked(viewModelSelectedStyleItemGetValue);
    }
    if ((dirtyFlags & 0x182L) != 0) {

      MainBindingAdapters.setNewNotificationIcon(this.toolbar, viewModelHasNewNotificationGetValue);
    }
    // 0x180 means the handler is rebound only for a new model or a full invalidate; value changes
    // alone never re-run it.
    if ((dirtyFlags & 0x180L) != 0) {

      MainBindingAdapters.setMainToolbarActionHandler(this.toolbar, viewModel);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

      // checkedLabel gets its text from designerName (0x20) and setVisibleShopSwitchButton from
      // visibleStylePage (0x1), so the two update independently.
      TextViewBindingAdapter.setText(this.checkedLabel, viewModelDesignerNameGetValue);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      MainBindingAdapters.setVisibleShopSwitchButton(this.checkedLabel, viewModelVisibleStylePageGetValue);
    }
  }
  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {

    // Each case reads mViewModel at click time, so a click after setViewModel reaches the new
    // model; a null model makes the click a no-op.
    switch(sourceId) {
      // Cases 8 (fab) and 5 (divider) both call onBreakTimeToggleClicked.
      case 8: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MainViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onBreakTimeToggleClicked();
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MainViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onBreakTimeToggleClicked();
        }
        break;
      }
      // Callback 6 is the extendedFab click.
      case 6: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MainViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onBreakTimeButtonClicked();
        }
        break;
      }
      // Callback 2 is the bottomDivider click.
      case 2: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MainViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.collapseStyleItems();
        }
        break;
      }
      // Callback 7 is the secondaryFab click.
      case 7: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MainViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onOfflineReservationButtonClicked();
        }
        break;
      }
      // Callback 4 is the confirmButton click.
      case 4: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MainViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.requestScrollToTop();
        }
        break;
      }
      // Callback 3 is the actionButton click.
      case 3: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MainViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.requestBreakTime();
        }
        break;
      }
      // Callback 1 is the mboundView2 click.
      case 1: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MainViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.toggleStyleList();
        }
        break;
      }
    }
  }
}
