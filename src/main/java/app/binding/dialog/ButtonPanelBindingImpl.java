/*
 * Fills six view slots for the button panel and forwards action-button clicks to the listener held
 * in viewModel. On a full rebind it sets the title text and the click handler. State lives in a
 * dirtyFlags bitmask guarded by the instance lock: 0x2 means a full rebind and 0x1 means a new
 * listener. Only 0x2 leads to view work, because the listener is read at click time.
 */
package app.binding.dialog;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.common.BindingVariables;
import com.kakao.beauty.designer.ui.common.OnRestartButtonClickListener;
import com.kakao.beauty.designer.ui.common.ViewIds;

public class ButtonPanelBindingImpl extends ButtonPanelBinding implements app.ui.positional.PositionalClickListener.PositionalClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views found by id fill slots 3 to 5. Slots 0 to 2 are the root, the title and the action
    // button, which is why the constructor clears exactly those three tags.
    sViewsWithIds.put(ViewIds.panel_icon, 3);
    sViewsWithIds.put(ViewIds.subtitle_view, 4);
    sViewsWithIds.put(ViewIds.value_view, 5);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener clickListener;

  /**
   * Starts with all bits set so a binding counts as pending until the constructor's invalidateAll
   * narrows it to 0x2.
   */
  private long dirtyFlags = -1;

  public ButtonPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
  }
  private ButtonPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        );

    // initialize component
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    titleView.setTag(null);
    actionButton.setTag(null);
    setRootTag(view);
    // listeners
    clickListener = new app.ui.positional.PositionalClickListener(this, 1);
    // Sets the full-rebind bit, so the first executeBindings pass applies the title and the click
    // handler.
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
    if (BindingVariables.restartListener == variableId) {
      setViewModel((OnRestartButtonClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OnRestartButtonClickListener ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Sets only 0x1, which executeBindings never tests, so a new listener changes no views. The
      // next click simply reads it.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.restartListener);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int position, android.view.View view) {
    // viewModel null check
    com.kakao.beauty.designer.ui.common.OnRestartButtonClickListener viewModel = this.viewModel;
    // Copying the field to a local first makes the check and the call see the same object. With no
    // listener set, the click is dropped.
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onRestartButtonClicked();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and zeroes the flags together under the lock, so a flag set during this pass stays
      // set for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only a full invalidation runs this block. For example, flags of 0x1 from setViewModel skip
    // it, while 0x3 runs it.
    if ((dirtyFlags & 0x2L) != 0) {
      com.kakao.beauty.util.ViewBindingAdapters.setHtmlText(this.titleView, titleView.getResources().getString(com.kakao.beauty.designer.ui.common.PopupStringRes.button_panel_title));
      com.kakao.beauty.util.ViewBindingAdapters.setOnSingleClick(this.actionButton, clickListener);
    }
  }

}
