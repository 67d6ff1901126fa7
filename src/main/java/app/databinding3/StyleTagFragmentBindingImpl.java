/*
 * Concrete binding for the fragment-container layout. It has no variables and no observed fields,
 * so a binding pass does nothing but clear the dirty flag. The constructor maps the single view,
 * clears its binding tag, records the binding on the root and schedules one bind.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class StyleTagFragmentBindingImpl extends StyleTagFragmentBinding {
  @Nullable
  private static final IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEW_IDS = null;

  private long mDirtyFlags = -1L;

  public StyleTagFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot and no VIEW_IDS map, because the container is the only mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
  }

  private StyleTagFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 0 observed local fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0,
        (androidx.fragment.app.FragmentContainerView) bindings[0]
        );
    // initialize components
    this.fragmentContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit only marks a pending pass; executeBindings has no views to update.
        mDirtyFlags = 1L;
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
    // Returns true for any id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is what makes hasPendingBindings return false after the first pass.
      mDirtyFlags = 0;
    }
  }
}
