/*
 * Shows a single time value. Whenever the item changes or a full rebind is pending, the
 * SelectTimeItem set as the item variable is handed, with the text view, to
 * SelectTimeBindings.bindSelectTime. Bit 0 marks a new view model and bit 1 a full rebind.
 * setViewModel sets bit 0 and asks for a rebind, and executeBindings clears both bits under the
 * lock before binding.
 */
package app.binding.dialog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kakao.beauty.designer.ui.common.BindingVariables;
import com.kakao.beauty.designer.ui.widget.dialog.timepicker.SelectTimeBindings;
import com.kakao.beauty.designer.ui.widget.dialog.timepicker.SelectTimeItem;

public class TimePickerBindingImpl2 extends TimePickerBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout root;
    @NonNull
    private final android.widget.TextView timeText;

    private long mDirtyFlags = -1L;

    public TimePickerBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is scanned into two slots, slot 0 the frame layout and slot 1 the time text.
        // Both are located through binding tags, since no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root,  2, sIncludes, sViewsWithIds));
    }
    private TimePickerBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                Object[] bindings
                ) {
        super(bindingComponent, root, 0
              );
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.timeText = (android.widget.TextView) bindings[1];
        this.timeText.setTag(null);
        // Here root is the constructor parameter, which shadows the field of the same name; the
        // field holds the view cast from slot 0.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 1 is set, so the next pass binds even if no view model was ever supplied.
            mDirtyFlags = 0x2L;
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
        if (BindingVariables.item == variableId) {
            setViewModel((SelectTimeItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectTimeItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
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
        SelectTimeItem viewModel = this.viewModel;

        // Mask 0x3 fires on either bit. A null viewModel is still passed to bindSelectTime, so
        // that method decides what an empty item shows.
        if ((dirtyFlags & 0x3L) != 0) {
            SelectTimeBindings.bindSelectTime(this.timeText, viewModel);
        }
    }

}
