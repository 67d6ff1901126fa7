/*
 * Maps the Lottie layout into two slots, the root frame and the animation view found by id. It
 * keeps a dirtyFlags bitmask for the binding lifecycle. No expressions are bound, so
 * executeBindings only clears the flags and sets nothing on the views.
 */
package app.binding.dialog;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.common.ViewIds;

public class LottieAnimationBindingImpl extends LottieAnimationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The animation view is found by id and stored in slot 1. Slot 0 is the root, located by its
    // binding tag, which the constructor clears afterwards.
    sViewsWithIds.put(ViewIds.animation_view, 1);
  }

  // views
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Stays all ones until invalidateAll replaces it with 0x1 at the end of the constructor.
   */
  private long dirtyFlags = -1;

  public LottieAnimationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
  }
  private LottieAnimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        );

    // initialize component
    rootLayout = (FrameLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1;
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
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass. After it, hasPendingBindings reports false until
    // invalidateAll runs again.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

}
