/*
 * Binds one style tag item to a frame holding two CheckedTextViews and forwards taps on the frame
 * to a StyleTagItemEventListener. The setters store a variable, set a dirty bit and request a
 * rebind. executeBindings then takes and clears those bits under the lock and pushes only the
 * affected values into the views. The click callback is built once in the constructor and attached
 * to the frame only on a full rebind. onItemClick reads the item and listener current at tap time.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kakao.beauty.designer.ui.style.tag.BR;
import com.kakao.beauty.designer.ui.style.tag.StyleTagBindingAdapters;
import com.kakao.beauty.util.ViewBindingAdapters;

import app.binding.listeners.PositionClickListener;
import app.model.StyleTagItem;
import app.model.StyleTagItemEventListener;

public class StyleTagItemBinding2 extends StyleTagCheckBinding implements PositionClickListener.PositionCallback {

    /**
     * Both null, so mapBindings gets no included layouts and no extra id-mapped views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * onItemClick ignores the position and view it receives.
     */
    @Nullable
    private final View.OnClickListener mCallback10;

    // dirty flag
    private long mDirtyFlags = -1L;

    public StyleTagItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the frame, 1 is checkedOn and 2 is checkedOff.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StyleTagItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]
            , (CheckedTextView) bindings[1]
            , (CheckedTextView) bindings[2]
            );
        this.checkedOff.setTag(null);
        this.checkedOn.setTag(null);
        this.frame.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new PositionClickListener(this, 1);
        // Sets 0x4. Because the item mask 0x5 includes 0x4, the first pass both attaches the click
        // callback and fills the text views, with defaults if no item is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x4, which
                // every mask in executeBindings covers.
                mDirtyFlags = 0x4L;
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
        // The listener variable goes to setSelection, which stores it in mSelection.
        if (BR.tagItem == variableId) {
            setTagItem((StyleTagItem) variable);
        }
        else if (BR.listener == variableId) {
            setSelection((StyleTagItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTagItem(@Nullable StyleTagItem tagItem) {
        this.mTagItem = tagItem;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, because the listener is only read in
            // onItemClick, so setting it changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tagItem);
        super.requestRebind();
    }
    @Override
    public void setSelection(@Nullable StyleTagItemEventListener selection) {
        this.mSelection = selection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        StyleTagItem tagItem = this.mTagItem;
        StyleTagItemEventListener selection = this.mSelection;
        boolean listenerJavaLangObjectNull = false;

        // onTagClick runs only when a listener is set, and tagItem is passed on even if it is
        // null.
        listenerJavaLangObjectNull = (selection) != (null);
        if (listenerJavaLangObjectNull) {
            selection.onTagClick(tagItem);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter called during binding
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tagItemSelectedOrder = 0;
        boolean tagItemEnabled = false;
        boolean tagItemSelected = false;
        String tagItemLabel = null;
        StyleTagItem tagItem = this.mTagItem;

        // 0x5 is tagItem (0x1) plus full rebind (0x4). With a null item the defaults 0, false,
        // false and null are pushed.
        if ((dirtyFlags & 0x5L) != 0) {
                if (tagItem != null) {
                    tagItemSelectedOrder = tagItem.getSelectedOrder();
                    tagItemEnabled = tagItem.isEnabled();
                    tagItemSelected = tagItem.isSelected();
                    tagItemLabel = tagItem.getLabel();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.setOnSingleClick(this.frame, mCallback10);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // checkedOff gets the checked state, enabled flag and selection order but no text,
            // while checkedOn gets the checked state, label and enabled flag but no order.
            this.checkedOff.setChecked(tagItemSelected);
            StyleTagBindingAdapters.bindStyleTagEnabled(this.checkedOff, tagItemEnabled);
            StyleTagBindingAdapters.bindStyleTagSelectOrder(this.checkedOff, tagItemSelectedOrder);
            this.checkedOn.setChecked(tagItemSelected);
            TextViewBindingAdapter.setText(this.checkedOn, tagItemLabel);
            StyleTagBindingAdapters.bindStyleTagEnabled(this.checkedOn, tagItemEnabled);
        }
    }

    /* flag mapping
        flag 0 (0x1L): tagItem
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
