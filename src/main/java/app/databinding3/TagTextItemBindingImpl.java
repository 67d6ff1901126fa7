/*
 * Concrete binding for a single tag text row: it shows the bound StyleTagItem's label with a
 * leading "#" in its only TextView. setTagItem marks bit 0 and requests a rebind. executeBindings
 * takes and clears the bits and rewrites the text when either bit is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.model.StyleTagItem;

import com.kakao.beauty.designer.ui.style.tag.BR;

public class TagTextItemBindingImpl extends TagTextItemBinding {
  @Nullable
  private static final IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEW_IDS = null;

  // bit 0: tagItem, bit 1: initial bind
  private long mDirtyFlags = -1L;

  public TagTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, for the single TextView, filled from the layout's binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
  }

  private TagTextItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    // initialize components
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Here the initial-bind bit is bit 1 (2L), because there is only one variable; the 0x3
        // mask below includes it.
        mDirtyFlags = 2L;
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
    boolean variableSet = true;
    if (BR.tagItem == variableId) {
      setTagItem((app.model.StyleTagItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTagItem(@Nullable StyleTagItem TagItem) {
    this.mTagItem = TagItem;
    synchronized(this) {
      // With 0 observed fields, an edit to the item's label shows only after another setTagItem or
      // invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.tagItem);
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
    java.lang.String textViewJavaLangObjectNullTagItemGetLabel = null;
    app.model.StyleTagItem tagItem = mTagItem;

    if ((dirtyFlags & 0x3L) != 0L) {

      // read (tagItem != null) ? (tagItem.getLabel()) : (null)
      textViewJavaLangObjectNullTagItemGetLabel = ((tagItem != null) ? (tagItem.getLabel()) : (null));
      // read ("#") + (((tagItem != null) ? (tagItem.getLabel()) : (null)))
      textViewJavaLangObjectNullTagItemGetLabel = ("#") + (textViewJavaLangObjectNullTagItemGetLabel);
    }
    if ((dirtyFlags & 0x3L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewJavaLangObjectNullTagItemGetLabel);
    }
  }
}
