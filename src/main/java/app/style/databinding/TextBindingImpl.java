/*
 * Shows the Integer value in the TextView through StyleBindingAdapters.bindStyleCount. setValue
 * stores the value, sets bit 0x1 under the lock and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings copies and clears the mask, then calls the adapter when either bit is
 * set.
 */
package app.style.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextBindingImpl extends TextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray sparseIntArray = null;

  /**
   * Starts at -1 with every bit set, until the constructor's invalidateAll narrows the mask to
   * 0x2.
   */
  private long dirtyFlags = -1;

  public TextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, sparseIntArray));
  }

  private TextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[0]);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies then clears under the lock, so bits set by a concurrent setValue stay pending for the
    // next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Integer value = this.value;

    // 0x3 joins a value change (0x1) and a full invalidation (0x2); for example the first pass has
    // mask 0x2, and 0x2 & 0x3 = 2, so the adapter runs even while value is still null.
    if ((dirtyFlags & 0x3L) != 0) {

        com.kakao.beauty.designer.ui.style.StyleBindingAdapters.bindStyleCount(this.textView, value);
    }
  }

  @Override
  public void setValue(@Nullable Integer value) {
    this.value = value;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.kakao.beauty.designer.ui.style.StyleVariableIds.value);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          dirtyFlags = 0x2L;
        }
        requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // An unknown id returns false; a value that is not an Integer throws ClassCastException at
      // the cast.
      if (com.kakao.beauty.designer.ui.style.StyleVariableIds.value == variableId) {
      setValue((Integer) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

}
