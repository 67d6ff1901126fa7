/*
 * Binds a notice row. setItem and setEventListener store the value, set a dirty bit under the lock
 * and request a rebind; executeBindings then copies the title and display date into the texts. The
 * root's single-click listener is one IndexedClickListener created in the constructor. It calls
 * back into onItemClick with source id 1, which hands the current item to the current listener.
 */
package app.notice.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kakao.beauty.designer.ui.notice.NoticeBr;
import com.kakao.beauty.designer.ui.notice.NoticeItemListener;
import com.kakao.beauty.util.ViewBindingAdapters;

import app.ui.click2.IndexedClickListener;
import model.Notice;

/**
 * Dirty bits: 0x1 eventListener, 0x2 item, 0x4 full rebind.
 */
public class NoticeItemBindingImpl extends NoticeItemBinding implements IndexedClickListener.OnItemClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Made once in the constructor and reused, so the root's listener never needs to change after
   * the first pass.
   */
  @NonNull
  private final View.OnClickListener mCallback1;

  private long mDirtyFlags = -1;

  public NoticeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots and no id map: the root at 0 and the two texts at 1 and 2, all found by binding
    // tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
  }

  private NoticeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
    // Clears the binding tags that mapBindings used, now that the views sit in their fields.
    this.dateText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Created before invalidateAll, because the first pass installs it on the root.
    mCallback1 = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 meets both masks in executeBindings, so the first pass binds the texts and the click
      // listener.
      mDirtyFlags = 0x4L;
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
    // True for the event listener or item ids; any other id returns false.
    if (NoticeBr.eventListenerId == variableId) {
      setEventListener((NoticeItemListener) variable);
    } else if (NoticeBr.itemId == variableId) {
      setItem((Notice) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setEventListener(@Nullable NoticeItemListener eventListener) {
    this.mEventListener = eventListener;
    synchronized(this) {
      // This bit matches no mask in executeBindings, because the listener is read at click time;
      // the rebind it requests changes no view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(NoticeBr.eventListenerId);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable Notice item) {
    this.mItem = item;
    synchronized(this) {
      // The item bit redraws the texts only and leaves the click listener as installed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(NoticeBr.itemId);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copies and clears the bits under the lock, so a setter that runs during this pass leaves
      // its bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Notice item = mItem;
    String itemTitle = null;
    String itemDisplayedAt = null;
    // For example, setItem gives 0x2, so 0x2 & 0x6 is nonzero and the title and date are read.
    // With a null item both stay null and the texts are cleared.
    if ((dirtyFlags & 0x6L) != 0 && item != null) {
      itemTitle = item.getTitle();
      itemDisplayedAt = item.getDisplayedAt();
    }
    // Runs only on a full rebind, since mCallback1 is the same object for the life of the binding.
    if ((dirtyFlags & 0x4L) != 0) {
      ViewBindingAdapters.setOnSingleClick(getRoot(), mCallback1);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, itemTitle);
      TextViewBindingAdapter.setText(this.dateText, itemDisplayedAt);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // The row and its notice are read at click time, so a rebound row reports its new notice.
    NoticeItemListener eventListener = mEventListener;
    Notice item = mItem;
    // A tap with no listener or no item does nothing.
    if (eventListener != null && item != null) {
      eventListener.onNoticeClick(item);
    }
  }
}
