/*
 * Concrete binding for the style fragment layout. Its id map puts one view id at slot 1, so
 * mapBindings fills two slots, the FrameLayout at 0 and the RecyclerView at 1, which the
 * constructor hands to the base class. executeBindings makes no view updates and only clears the
 * dirty mask, and setViewModel just stores the field without setting a flag, notifying observers
 * or requesting a rebind.
 */
package app.style.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.designer.ui.style.StyleStringIds;
import com.kakao.beauty.designer.ui.style.StyleViewModel;

public class StyleBindingImpl extends StyleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray sparseIntArray = new SparseIntArray();

  private long dirtyFlags = -1;

  static {
    // Maps that view id to slot 1, so mapBindings stores the view in bindings[1], which the
    // constructor casts to RecyclerView.
    sparseIntArray.put(StyleStringIds.STRING_ID, 1);
  }

  public StyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, sparseIntArray));
  }

  private StyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[0], (RecyclerView) bindings[1]);
    this.frameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
       // Clearing the mask makes hasPendingBindings return false after the first pass.
       dirtyFlags = 0;
    }
  }

  @Override
  public void setViewModel(@Nullable StyleViewModel viewModel) {
    this.viewModel = viewModel;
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
          // The value 2 only marks a pass as pending; executeBindings has no branch that reads it.
          dirtyFlags = 2L;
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
      // Any other variable id returns false; a value that is not a StyleViewModel throws
      // ClassCastException.
      if (com.kakao.beauty.designer.ui.style.StyleVariableIds.viewModel == variableId) {
      setViewModel((StyleViewModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }
}
