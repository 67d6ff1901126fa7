/*
 * Keeps a text field and a MutableStateFlow of strings in step in both directions. Typed text goes
 * through inputWatcher into the flow; a flow emission arrives through onFieldChange as dirty bit
 * 0x1, and executeBindings copies the value into the field only when it differs. The setters for
 * label, hint, input and maxLimit each record one dirty bit and schedule a rebind, and
 * executeBindings reads and clears the bits in one locked step, then touches only the views those
 * bits cover. The watcher is attached only on a full rebind, so the first pass after construction
 * must run before typing reaches the flow.
 */
package app.databinding.designer;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.kakao.beauty.designer.ui.reservation.request.BR;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Binding of include_edit_input_layout: a label, a text field bound both ways to the
 * {@code input} flow, and a divider. What is typed goes into the flow, and a new flow value is shown
 * unless the field already holds it. Slots: the root at 0, then the label, the field and the divider
 * by binding tag.
 */
public class IncludeEditInputLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;
    @NonNull
    public final AppCompatEditText inputEditText;
    @NonNull
    public final View divider;
    @NonNull
    private final ConstraintLayout mboundView0;

    @Bindable
    protected String label;
    @Bindable
    protected String hint;
    @Bindable
    protected MutableStateFlow<String> input;
    @Bindable
    protected Integer maxLimit;

    /**
     * Writes each edit into whichever flow is current; with no flow set, the text stays only in
     * the view. The equality check skips the write when the flow already holds the text, such as
     * right after executeBindings set it.
     */
    private final TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            MutableStateFlow<String> target = input;
            String value = s.toString();
            if (target != null && !value.equals(target.getValue())) {
                target.setValue(value);
            }
        }
    };

    public IncludeEditInputLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views, root, label, field and divider, and the casts in the private
        // constructor must follow that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private IncludeEditInputLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, which holds the input flow.
        super(bindingComponent, root, 1);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.labelText = (TextView) bindings[1];
        this.inputEditText = (AppCompatEditText) bindings[2];
        this.divider = (View) bindings[3];
        // Clears the binding tags mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        this.inputEditText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit set, so the first executeBindings sets every view and
        // attaches the watcher.
        invalidateAll();
    }

    public void setLabel(@Nullable String Label) {
        this.label = Label;
        markDirty(0x2L, BR.label);
    }

    public void setHint(@Nullable String Hint) {
        this.hint = Hint;
        markDirty(0x4L, BR.hint);
    }

    public void setInput(@Nullable MutableStateFlow<String> Input) {
        this.input = Input;
        markDirty(0x8L, BR.input);
    }

    public void setMaxLimit(@Nullable Integer MaxLimit) {
        this.maxLimit = MaxLimit;
        markDirty(0x10L, BR.maxLimit);
    }

    @Nullable
    public MutableStateFlow<String> getInput() {
        return input;
    }

    /**
     * Sets the bit under the same lock executeBindings takes and clears it under, then notifies
     * observers of this variable and schedules a rebind; several setter calls before the next
     * frame share one executeBindings.
     */
    private void markDirty(long flag, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(fieldId);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 0x20 alone selects every branch of
            // executeBindings: each mask there includes it.
            mDirtyFlags = 0x20L;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored.
        if (BR.label == variableId) {
            setLabel((String) variable);
        } else if (BR.hint == variableId) {
            setHint((String) variable);
        } else if (BR.input == variableId) {
            setInput((MutableStateFlow<String>) variable);
        } else if (BR.maxLimit == variableId) {
            setMaxLimit((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the input flow; a new value marks bit 0.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the framework a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter that runs during the
            // bind marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x22 is the label bit 0x2 plus the invalidate-all bit 0x20; each mask below likewise
        // joins its own bits with 0x20.
        if ((dirtyFlags & 0x22L) != 0) {
            this.labelText.setText(label);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.inputEditText.setHint(hint);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null maxLimit installs an empty filter array, which removes any earlier cap; a
            // value such as 200 installs a LengthFilter that cuts input at 200 characters.
            this.inputEditText.setFilters(maxLimit == null ? new InputFilter[0]
                : new InputFilter[] {new InputFilter.LengthFilter(maxLimit)});
        }
        // 0x29 joins a new flow value (0x1), a new flow (0x8) and a full rebind (0x20).
        // Re-registering slot 0 moves observation from the old flow to the new one, or drops it
        // when the flow is null.
        if ((dirtyFlags & 0x29L) != 0) {
            MutableStateFlow<String> flow = input;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flow);
            String value = flow != null ? flow.getValue() : null;
            // Skipping equal text keeps the cursor in place and ends the round trip in which the
            // watcher's own write comes back as a flow change.
            if (!TextUtils.equals(this.inputEditText.getText(), value)) {
                this.inputEditText.setText(value);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only a full rebind adds the watcher, so setting a new flow later does not add
            // another.
            this.inputEditText.addTextChangedListener(inputWatcher);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x20
     * alone.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): input value
        flag 1 (0x2L): label
        flag 2 (0x4L): hint
        flag 3 (0x8L): input
        flag 4 (0x10L): maxLimit
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
