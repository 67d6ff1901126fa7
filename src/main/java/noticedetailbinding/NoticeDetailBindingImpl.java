/*
 * Maps four views by id into the base binding and keeps only a minimal dirty-flag cycle:
 * invalidateAll sets one bit, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package noticedetailbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.kakao.beauty.designer.ui.notice.detail.NoticeDetailViewIds;

import detailbinding.FragmentNoticeDetailBinding;

/**
 * fragment_notice_detail has no variables; its views are found by id.
 */
public class NoticeDetailBindingImpl extends FragmentNoticeDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The values 1 to 4 are slots in the bindings array, and slot 0 is the root, which is why
    // mapBindings is asked for 5 slots.
    sViewsWithIds.put(NoticeDetailViewIds.id7f090087, 1);
    sViewsWithIds.put(NoticeDetailViewIds.id7f090462, 2);
    sViewsWithIds.put(NoticeDetailViewIds.id7f0902e6, 3);
    sViewsWithIds.put(NoticeDetailViewIds.id7f090341, 4);
  }

  private long mDirtyFlags = -1;

  public NoticeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private NoticeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes the views in its own order (app bar, progress bar, toolbar, web
    // view), not in slot order, so each cast and index must match both.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (ProgressBar) bindings[4]
        , (Toolbar) bindings[2]
        , (WebView) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // Every variable id is refused, so a generic setVariable call always returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind; clearing the flag lets hasPendingBindings return false after the
      // pass.
      mDirtyFlags = 0;
    }
  }
}
