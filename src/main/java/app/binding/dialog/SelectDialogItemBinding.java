/*
 * Binds one selectable row. A SelectData supplies the label text and a checked flag that goes to
 * the icon and label adapters, and a tap on the row is routed to the SelectEventListener. Each
 * setter stores its variable, sets its dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the lock and updates only the views whose inputs changed. The
 * listener is never pushed into a view; it is read when a click arrives, so replacing it needs no
 * view update.
 */
package app.binding.dialog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.positional.PositionalClickListener;

import com.kakao.beauty.designer.ui.common.BindingVariables;

public class SelectDialogItemBinding extends SelectDialogBinding implements PositionalClickListener.PositionalClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // bit 0: selectData, bit 1: listener, bit 2: full rebind
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener callback0;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SelectDialogItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is scanned into a three-slot array: slot 0 is the root layout, 1 the label and
        // 2 the icon. With both maps null, no view is looked up by id; each is found through its
        // binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root,  3, sIncludes, sViewsWithIds));
    }

    private SelectDialogItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                Object[] bindings
                ) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );

        // Once mapping has used the binding tags, clearing them leaves each view's tag free.
        this.icon.setTag(null);
        this.label.setTag(null);
        
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        // The row's click handler is built once, with this binding as handler and the id 1.
        // executeBindings attaches it to the root on a full rebind.
        callback0 = new PositionalClickListener(this, 1);
        // Starts with only the full-rebind bit set, so the first executeBindings pass fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x4 alone. That is
                // enough because 0x4 lies inside both masks that executeBindings tests.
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
        // SelectData is registered under the item variable id, so
        // setVariable(BindingVariables.item, data) reaches setSelectData. An unknown id changes
        // nothing and returns false.
        if (BindingVariables.item == variableId) {
            setSelectData((com.kakao.beauty.designer.ui.widget.dialog.select.SelectData) variable);
        }
        else if (BindingVariables.listener == variableId) {
            setListener((com.kakao.beauty.designer.ui.widget.dialog.select.SelectEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectData(@Nullable com.kakao.beauty.designer.ui.widget.dialog.select.SelectData selectData) {
        this.selectData = selectData;
        // The lock guards mDirtyFlags, which executeBindings reads and zeroes under the same
        // monitor. A bit set after that read stays pending for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.kakao.beauty.designer.ui.widget.dialog.select.SelectEventListener listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int column, @NonNull android.view.View view) {
        // localize variables for thread safety
        com.kakao.beauty.designer.ui.widget.dialog.select.SelectEventListener listener = this.listener;
        com.kakao.beauty.designer.ui.widget.dialog.select.SelectData selectData = this.selectData;

        // The local copies make the null check and the call see the same listener even if a setter
        // runs meanwhile. A null listener drops the click, while a null selectData is passed on
        // unchanged.
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onClickSelectData(selectData);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemCheckedBoolean = false;
        java.lang.String itemTextJavaLangString = null;
        com.kakao.beauty.designer.ui.widget.dialog.select.SelectData selectData = this.selectData;

        // Mask 0x5 covers bit 0 (selectData) and bit 2 (full rebind), so a listener-only change
        // skips both blocks: 0x2 & 0x5 is 0. With a null selectData, the defaults false and null
        // are handed to the adapters.
        if ((dirtyFlags & 0x5L) != 0) {
                if (selectData != null) {
                    itemCheckedBoolean = selectData.isChecked();
                    itemTextJavaLangString = selectData.getText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.kakao.beauty.util.ViewBindingAdapters.setGoneUnless(this.icon, itemCheckedBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemTextJavaLangString);
            com.kakao.beauty.designer.ui.widget.dialog.select.SelectDataBindings.setSelectDataChecked(this.label, itemCheckedBoolean);
        }
        // The click listener depends on no variable, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            com.kakao.beauty.util.ViewBindingAdapters.setOnSingleClick(this.mboundView0, callback0);
        }
    }
}
