/*
 * Concrete binding for one style-tag row. It copies a StyleTagItem's name, label, selected state,
 * enabled state and selection order onto an icon and two checked text views, and it sends clicks
 * on the row container to the bound event listener. Setters mark bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits and rebinds only what they cover. The
 * listener is read at click time rather than bound to a view, so changing it never triggers a view
 * update.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.listeners.PositionClickListener;
import app.model.StyleTagItem;
import app.model.StyleTagItemEventListener;

import com.kakao.beauty.designer.ui.style.tag.BR;
import com.kakao.beauty.designer.ui.style.tag.StyleTagBindingAdapters;
import com.kakao.beauty.util.CoilImageBinding;
import com.kakao.beauty.util.ViewBindingAdapters;

public class StyleTagItemBindingImpl extends StyleTagItemBinding implements PositionClickListener.PositionCallback {
  @Nullable
  private static final IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEW_IDS = null;

  @Nullable
  private final View.OnClickListener mCallback1;

  // bit 0: tagItem, bit 1: selection, bit 2: initial bind
  private long mDirtyFlags = -1L;

  public StyleTagItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots for the four views; with no VIEW_IDS map, every slot comes from the layout's binding
    // tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
  }

  private StyleTagItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields: the item is a plain object, so changes inside it show only after another
    // setTagItem or invalidateAll.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.CheckedTextView) bindings[2]
        , (android.widget.CheckedTextView) bindings[3]
        );
    // initialize components
    this.icon.setTag(null);
    this.container.setTag(null);
    this.checkedOn.setTag(null);
    this.checkedOff.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the initial-bind bit, which falls inside both masks in executeBindings: 0x5
        // rebinds the item and 0x4 attaches the listener.
        mDirtyFlags = 4L;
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
    // Accepts the selection and tagItem ids; any other id returns false.
    if (BR.selection == variableId) {
      setSelection((app.model.StyleTagItemEventListener) variable);
    }
    else if (BR.tagItem == variableId) {
      setTagItem((app.model.StyleTagItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSelection(@Nullable StyleTagItemEventListener Selection) {
    this.mSelection = Selection;
    synchronized(this) {
      // Bit 1 lies outside both masks in executeBindings, so a new listener alone updates no view
      // and takes effect on the next click.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.selection);
    super.requestRebind();
  }

  @Override
  public void setTagItem(@Nullable StyleTagItem TagItem) {
    this.mTagItem = TagItem;
    synchronized(this) {
      // Bit 0 selects the 0x5 branch, so every item-derived view is rewritten on the next pass.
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
    java.lang.String tagItemGetLabel = null;
    java.lang.String tagItemGetName = null;
    boolean tagItemIsSelected = false;
    boolean tagItemIsEnabled = false;
    int tagItemGetSelectedOrder = 0;
    app.model.StyleTagItem tagItem = mTagItem;

    // 0x5 combines the tagItem bit with the initial-bind bit.
    if ((dirtyFlags & 0x5L) != 0L) {
      // With a null item the defaults stay in place: no name, no label, unchecked, enabled flag
      // false and order 0 are pushed to the views.
      if (tagItem != null) {
        // read tagItem.getLabel()
        tagItemGetLabel = tagItem.getLabel();
        // read tagItem.getName()
        tagItemGetName = tagItem.getName();
        // read tagItem.isSelected()
        tagItemIsSelected = tagItem.isSelected();
        // read tagItem.isEnabled()
        tagItemIsEnabled = tagItem.isEnabled();
        // read tagItem.getSelectedOrder()
        tagItemGetSelectedOrder = tagItem.getSelectedOrder();
      }
    }
    if ((dirtyFlags & 0x5L) != 0L) {
      // The item's name, not its label, is what goes to the image loader.
      CoilImageBinding.loadImage(this.icon, tagItemGetName, null, Boolean.TRUE, null, null);
      this.checkedOn.setChecked(tagItemIsSelected);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedOn, tagItemGetLabel);
      StyleTagBindingAdapters.bindStyleTagEnabled(this.checkedOn, tagItemIsEnabled);
      // Both checked views get the same selected and enabled state; only checkedOn shows the
      // label, and only checkedOff receives the selection order.
      this.checkedOff.setChecked(tagItemIsSelected);
      StyleTagBindingAdapters.bindStyleTagEnabled(this.checkedOff, tagItemIsEnabled);
      StyleTagBindingAdapters.bindStyleTagSelectOrder(this.checkedOff, tagItemGetSelectedOrder);
    }
    // The listener is attached only on a pass that carries the initial-bind bit.
    if ((dirtyFlags & 0x4L) != 0L) {
      ViewBindingAdapters.setOnSingleClick(this.container, mCallback1);
    }
  }

  @Override
  public final void onItemClick(int position, View view) {
    app.model.StyleTagItem tagItem = mTagItem;
    app.model.StyleTagItemEventListener selection = mSelection;
    boolean selectionJavaLangObjectNull = false;
    selectionJavaLangObjectNull = (selection) != (null);
    // The item is passed as it stands, so the listener receives null when no item is bound; with a
    // null listener the click is dropped.
    if (selectionJavaLangObjectNull) {
      selection.onTagClick(tagItem);
    }
  }
}
