/*
 * Binds one row: a Shop's display name into a CheckedTextView, a nullable Boolean into that view
 * and a CheckBox, and a click on the row container to ToggleListener.onToggle. Each setter records
 * a dirty bit and requests a rebind; executeBindings later takes and clears the bits under the
 * lock and touches only the views those bits cover. The bits are 0x1 label, 0x2 item, 0x4 checked
 * and 0x8 full invalidate. The container click goes through an IndexedClickListener with source id
 * 1, which calls back into onItemClick with whatever item and label are current at that moment.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kakao.beauty.designer.ui.home.HomeBr;
import com.kakao.beauty.util.ViewBindingAdapters;

import app.ui.click2.IndexedClickListener;
import model.Shop;
import reservation.toggle.ToggleListener;

public class HomeItemBindingImpl extends HomeItemBinding implements IndexedClickListener.OnItemClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final CheckedTextView mboundView1;

  @NonNull
  private final CheckBox mboundView2;

  @Nullable
  private final View.OnClickListener mCallback10;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8, so the
   * first pass binds text, checked state and the click listener.
   */
  private long mDirtyFlags = -1;
  public HomeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the three tagged views into slots 0 to 2: container, CheckedTextView,
    // CheckBox.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private HomeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        );
    this.mboundView1 = (CheckedTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (CheckBox) bindings[2];
    this.mboundView2.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    // listeners
    mCallback10 = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
      // Unknown variable ids leave everything untouched and return false, so the caller can tell
      // the variable does not belong to this layout.
      boolean variableSet = true;
      if (HomeBr.label == variableId) {
          setLabel((Shop) variable);
      }
      else if (HomeBr.item == variableId) {
          setItem((ToggleListener) variable);
      }
      else if (HomeBr.checked == variableId) {
          setChecked((Boolean) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ToggleListener Item) {
    this.mItem = Item;
    synchronized(this) {
      // Changing item only marks 0x2, which no view update checks; the new listener is read at
      // click time instead.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(HomeBr.item);
    super.requestRebind();
  }
  @Override
  public void setLabel(@Nullable Shop Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(HomeBr.label);
    super.requestRebind();
  }
  @Override
  public void setChecked(@Nullable Boolean Checked) {
    this.mChecked = Checked;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(HomeBr.checked);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Shop label = mLabel;
    Boolean checked = mChecked;
    boolean checkedJavaLangBooleanFalse = false;
    String labelDisplayName = null;

    // 0xc is checked or full invalidate; safeUnbox turns a null Boolean into false, so clearing
    // checked unchecks both views.
    if ((dirtyFlags & 0xcL) != 0) {

      // read androidx.databinding.ViewDataBinding.safeUnbox(checked)
      checkedJavaLangBooleanFalse = ViewDataBinding.safeUnbox(checked);
    }
    // 0x9 is label or full invalidate; a null label leaves the text null.
    if ((dirtyFlags & 0x9L) != 0) {

        if (label != null) {
          // read label.displayName
          labelDisplayName = label.getDisplayName();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.mboundView1.setChecked(checkedJavaLangBooleanFalse);
      CompoundButtonBindingAdapter.setChecked(this.mboundView2, checkedJavaLangBooleanFalse);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, labelDisplayName);
    }
    // Only a full invalidate reattaches the click listener, since mCallback10 never changes.
    if ((dirtyFlags & 0x8L) != 0) {

      ViewBindingAdapters.setOnSingleClick(this.container, mCallback10);
    }
  }
  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {

    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // label
        Shop label = mLabel;
        // item
        ToggleListener item = mItem;


        // A null item makes the click a no-op; a null label is still passed through to onToggle.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



          item.onToggle(label);
        }
        break;
      }
    }
  }
}
