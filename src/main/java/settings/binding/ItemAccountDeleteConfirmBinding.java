/*
 * Data binding for the account-delete confirmation row, which maps three views from the inflated
 * layout: the root, a message TextView and a CheckBox. The constructor queues a first full rebind,
 * and that pass installs one checked-change listener on the box. A later view model needs no
 * rebind, because the listener reads mViewModel on every change. Every read or write of
 * mDirtyFlags happens under the object's lock, so a flag set while executeBindings runs is either
 * taken by it or kept for the next pass.
 */
package settings.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.settings.SettingsBindingVariables;
import com.kakao.beauty.designer.ui.settings.SettingsViewModel;

/**
 * Ticking the box passes its state to the view model, which enables the delete button with it.
 * Dirty bits: 0x1 viewModel, 0x2 full rebind.
 */
public class ItemAccountDeleteConfirmBinding extends AppResources {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private long mDirtyFlags = -1;

  public ItemAccountDeleteConfirmBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The layout has 3 bound views, at index 0, 1 and 2: the root, the TextView and the CheckBox
    // that the private constructor casts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
  }

  private ItemAccountDeleteConfirmBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[2]
        , (TextView) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
    this.confirmCheckBox.setTag(null);
    this.messageText.setTag(null);
    setRootTag(root);
    // Queues the first pass, which is the only one that sets the listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flags are assigned, not ORed, because a full rebind also covers the 0x1 bit.
      mDirtyFlags = 0x2L;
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
    // Only the settings view model belongs to this layout; any other id returns false, so the
    // caller knows the variable was not taken.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(SettingsBindingVariables.settingsViewModel);
    // No view reads the view model directly, so the 0x1 pass changes nothing on screen; the
    // listener picks up the new value at the next tick.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field change ever makes the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are taken and cleared in one locked step, so a flag raised during the pass is
      // kept for the next one.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // The view model is read when the box changes, so one listener serves every view model.
      this.confirmCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          SettingsViewModel viewModel = mViewModel;
          // Ticks made before a view model is set are dropped, and the box's state is not replayed
          // when a view model arrives later.
          if (viewModel != null) {
            viewModel.setDeleteEnabled(isChecked);
          }
        }
      });
    }
  }
}
