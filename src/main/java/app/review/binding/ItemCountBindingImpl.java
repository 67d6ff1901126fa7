/*
 * Binds a nullable Integer count into a small layout: setCount stores the value, sets a dirty bit
 * and requests a rebind, and executeBindings later writes the value's string form into titleText.
 * A long of dirty bits records what changed between the setters and the deferred executeBindings.
 * Every read and write of those bits happens inside synchronized blocks on this object, so each
 * rebind takes and clears one consistent set.
 */
package app.review.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources.ids.BindingVariables;
import app.resources.ids.Ids;

public class ItemCountBindingImpl extends ItemCountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // valueText is found by its view id and lands in slot 2 of the three-slot bindings array; slot
    // 0 is the root and slot 1 is titleText.
    viewIdMap.put(Ids.valueText, 2);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 means count changed and 0x2 means a full rebind; the constructor's invalidateAll
   * replaces the -1 start value with 0x2.
   */
  private long dirtyFlags = -1L;

  public ItemCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }

  private ItemCountBindingImpl(DataBindingComponent _bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0, so nothing observable is registered, which is why onFieldChange
    // always returns false.
    super(_bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Only the root and titleText have their tags cleared; valueText, located through viewIdMap,
    // keeps its tag.
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
    if (BindingVariables.count == variableId) {
      setCount((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCount(@Nullable Integer count) {
    this.count = count;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.count);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Integer count = this.count;
    java.lang.String countCountToString = null;

    boolean javaLangObjectCountNull = false;

    // Mask 0x3 covers both a new count and a full rebind. Example: setCount(5) leaves 0x1, so
    // titleText gets "5"; setCount(null) leaves the string null and titleText is given null text.
    if ((dirtyFlags & 0x3L) != 0) {
      javaLangObjectCountNull = (count) == (null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      if (!javaLangObjectCountNull) {
        countCountToString = count.toString();
      }
      TextViewBindingAdapter.setText(this.titleText, countCountToString);
    }
  }

  /* flag mapping
      flag 0 (0x1L): count
      flag 1 (0x2L): null
    flag mapping end*/
}
