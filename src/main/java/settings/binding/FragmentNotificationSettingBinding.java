/*
 * Connects the two LiveData flags of SettingsViewModel to the notification switch buttons and
 * sends their clicks back to the view model. setViewModel and onFieldChange only set dirty bits
 * and ask for a rebind. executeBindings then observes each LiveData in its own slot and updates
 * only the buttons whose bits are set. Clicks reach onItemClick through IndexedClickListener with
 * source ids 1 and 2.
 */
package settings.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.kakao.beauty.designer.ui.settings.SettingsBindingAdaptersKt;
import com.kakao.beauty.designer.ui.settings.SettingsBindingVariables;
import com.kakao.beauty.designer.ui.settings.SettingsIds;
import com.kakao.beauty.designer.ui.settings.SettingsViewModel;
import com.kakao.beauty.util.ViewBindingAdapters;

import app.ui.click2.IndexedClickListener;

/**
 * fragment_notification_setting: one switch button each for reservation and event
 * notifications, selected while that kind is allowed. Dirty bits: 0x1 reservationEnabled,
 * 0x2 eventEnabled, 0x4 viewModel, 0x8 full rebind.
 */
public class FragmentNotificationSettingBinding extends SettingsMenuBinding implements IndexedClickListener.OnItemClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Indices 6 and 7 come after the tagged views 0 to 5, which is why mapBindings is asked for 8
    // slots.
    sViewsWithIds.put(SettingsIds.appBar, 6);
    sViewsWithIds.put(SettingsIds.toolbar, 7);
  }

  @NonNull
  private final Button reservationButton;

  @NonNull
  private final Button eventButton;

  @NonNull
  private final View.OnClickListener mCallback1;

  @NonNull
  private final View.OnClickListener mCallback2;

  private long mDirtyFlags = -1;

  public FragmentNotificationSettingBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentNotificationSettingBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 reserves observer slots 0 and 1 for reservationEnabled and
    // eventEnabled. The LinearLayouts at 1, 3 and 5 become accountSection, passwordSection and
    // logoutSection.
    super(bindingComponent, root, 2
        , (AppBarLayout) bindings[6]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[5]
        , (Toolbar) bindings[7]
        );
    ((View) bindings[0]).setTag(null);
    this.accountSection.setTag(null);
    this.passwordSection.setTag(null);
    this.logoutSection.setTag(null);
    this.reservationButton = (Button) bindings[2];
    this.reservationButton.setTag(null);
    this.eventButton = (Button) bindings[4];
    this.eventButton.setTag(null);
    setRootTag(root);
    // These listeners are made once and attached only on a full rebind, so the same two instances
    // stay on the buttons; their ids are what onItemClick branches on.
    mCallback1 = new IndexedClickListener(this, 1);
    mCallback2 = new IndexedClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x8 is set, but both masks 0xd and 0xe include it, so a full rebind refreshes both
      // buttons and also attaches the listeners.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (SettingsBindingVariables.settingsViewModel == variableId) {
      setViewModel((SettingsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable SettingsViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Example: a new view model sets 0x4, which matches 0xd and 0xe but not 0x8, so both flags
      // are re-read and re-observed while the listeners stay as they are.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(SettingsBindingVariables.settingsViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A change counts only when reported under SettingsBindingVariables.all; any slot other than 0
    // or 1 is ignored.
    if (fieldId != SettingsBindingVariables.all) {
      return false;
    }
    switch (localFieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      case 1:
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are read and cleared under the lock, so a change that arrives mid-pass sets fresh
    // bits that hasPendingBindings reports instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SettingsViewModel viewModel = mViewModel;
    LiveData<Boolean> reservationEnabled = null;
    LiveData<Boolean> eventEnabled = null;
    Boolean reservationEnabledValue = null;
    Boolean eventEnabledValue = null;
    // Example: if only eventEnabled changed, the flags are 0x2, and 0x2 & 0xd is 0, so both this
    // block and the reservation button update are skipped.
    if ((dirtyFlags & 0xdL) != 0) {
      if (viewModel != null) {
        reservationEnabled = viewModel.getReservationEnabled();
      }
      // This is called even with null, so a missing or replaced view model drops the old observer
      // in slot 0.
      updateLiveDataRegistration(0, reservationEnabled);
      if (reservationEnabled != null) {
        // getValue is null until the LiveData holds a value, and that null goes to
        // setAllowNotification unchanged.
        reservationEnabledValue = reservationEnabled.getValue();
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      if (viewModel != null) {
        eventEnabled = viewModel.getEventEnabled();
      }
      updateLiveDataRegistration(1, eventEnabled);
      if (eventEnabled != null) {
        eventEnabledValue = eventEnabled.getValue();
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {
      ViewBindingAdapters.setOnSingleClick(this.reservationButton, mCallback1);
      ViewBindingAdapters.setOnSingleClick(this.eventButton, mCallback2);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      SettingsBindingAdaptersKt.setAllowNotification(this.reservationButton, reservationEnabledValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      SettingsBindingAdaptersKt.setAllowNotification(this.eventButton, eventEnabledValue);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // Clicks that arrive before a view model is set are dropped.
    SettingsViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    // Any sourceId other than 1 counts as the event button; only ids 1 and 2 are ever created.
    if (sourceId == 1) {
      viewModel.onAllowReservationNotificationClicked();
    } else {
      viewModel.onAllowEventNotificationClicked();
    }
  }
}
