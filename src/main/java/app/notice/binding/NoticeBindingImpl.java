/*
 * Implements the notice binding with no bound expressions. mapBindings sorts the root and four
 * views found by id into five slots, and the constructor hands them to NoticeBinding. The dirty
 * flag only tracks whether the first pass is still to run, and executeBindings just clears it.
 * setViewModel and setVariable keep the view model for the fragment without scheduling any rebind.
 */
package app.notice.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.kakao.beauty.designer.ui.notice.NoticeBr;
import com.kakao.beauty.designer.ui.notice.NoticeViewIds;
import com.kakao.beauty.designer.ui.notice.NoticeViewModel;

/**
 * fragment_notice binds no expressions; the view model is kept for the fragment and the views are
 * found by id.
 */
public class NoticeBindingImpl extends NoticeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to a slot from 1 to 4, so mapBindings can place those views without binding
   * tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(NoticeViewIds.id7f090087, 1);
    sViewsWithIds.put(NoticeViewIds.id7f090462, 2);
    sViewsWithIds.put(NoticeViewIds.id7f0902e4, 3);
    sViewsWithIds.put(NoticeViewIds.id7f0902e0, 4);
  }

  private long mDirtyFlags = -1;

  public NoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 plus the four ids above, so the highest index is 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private NoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers do not follow the parameter order. Slot 1 is the app bar, 4 the empty text, 3
    // the list and 2 the toolbar, as the id map sets them.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (TextView) bindings[4]
        , (RecyclerView) bindings[3]
        , (Toolbar) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    // The root's binding tag is cleared first; this binding is then stored on the root, so a later
    // bind on the same view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks the full rebind. With no expressions, it only keeps hasPendingBindings true
      // until a pass runs.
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
    // Returns true only for the view model id, after storing the value.
    if (NoticeBr.viewModelId == variableId) {
      setViewModel((NoticeViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable NoticeViewModel viewModel) {
    // Only stores the value. No dirty bit, notification or rebind follows, since nothing in the
    // layout reads it.
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
