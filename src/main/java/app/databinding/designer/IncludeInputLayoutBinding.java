/*
 * Turns eight nullable properties into the title, hint, text, length cap, enabled and clickable
 * state of one value row. Each setter stores its value, sets one dirty bit and schedules a rebind;
 * executeBindings then reads and clears the bits and touches only the views whose inputs changed,
 * with bit 0x100 forcing every branch. The binding observes nothing itself, so an including
 * binding pushes every change through the setters, as IncludeOfflineReservationBinding2 does with
 * its date and time values.
 */
package app.databinding.designer;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.reservation.request.BR;

/**
 * Binding of include_input_layout: the title above, the value (or the hint while it is empty) and
 * a divider. Slots: the root at 0, then the title, the value and the divider by binding tag.
 */
public class IncludeInputLayoutBinding extends InputLayoutIncludeBinding {
    @NonNull
    private final ConstraintLayout mboundView0;

    public IncludeInputLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private IncludeInputLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots; the views go up in divider, field, title order to match the base
        // constructor, from binding indices 3, 2 and 1.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (AppCompatEditText) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTextView.setTag(null);
        this.inputEditText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x100, which every mask in executeBindings includes, so the next pass sets
            // all views.
            mDirtyFlags = 0x100L;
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
        // Variable ids are shared with the edit layout: label feeds the title, input the text and
        // maxLimit the length cap; subtitle, required, enabled and clickable have no id here and
        // are set only through their setters.
        if (BR.hint == variableId) {
            setHint((String) variable);
        } else if (BR.label == variableId) {
            setTitle((String) variable);
        } else if (BR.input == variableId) {
            setText((String) variable);
        } else if (BR.maxLimit == variableId) {
            setMaxLength((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setHint(@Nullable String Hint) {
        this.hint = Hint;
        markDirty(0x1L);
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        markDirty(0x2L);
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        markDirty(0x4L);
    }

    @Override
    public void setRequired(@Nullable Boolean Required) {
        this.required = Required;
        markDirty(0x8L);
    }

    @Override
    public void setMaxLength(@Nullable Integer MaxLength) {
        this.maxLength = MaxLength;
        markDirty(0x10L);
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        markDirty(0x20L);
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        markDirty(0x40L);
    }

    @Override
    public void setClickable(@Nullable Boolean Clickable) {
        this.clickable = Clickable;
        markDirty(0x80L);
    }

    /**
     * Unlike the edit binding, sends no property-change notice; it only records the bit and
     * schedules a rebind.
     */
    private void markDirty(long flag) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed slots, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is marked with a star when the field is required.
        if ((dirtyFlags & 0x148L) != 0) {
            String titleText = title;
            // safeUnbox treats a null required as false, so an unset flag adds no star; for
            // example, title Start with required true shows Start *, and a null title stays null
            // whatever required is.
            if (titleText != null && ViewDataBinding.safeUnbox(required)) {
                titleText = titleText + " *";
            }
            this.titleTextView.setText(titleText);
        }
        // The subtitle stands in for the hint when no hint is set.
        if ((dirtyFlags & 0x105L) != 0) {
            // With hint null and subtitle set, the subtitle shows; with both null, the hint is
            // cleared.
            this.inputEditText.setHint(hint != null ? hint : subtitle);
        }
        // Unchanged text is not set again, so the cursor stays where it is.
        if ((dirtyFlags & 0x102L) != 0) {
            CharSequence current = this.inputEditText.getText();
            if (!TextUtils.equals(current, text)) {
                this.inputEditText.setText(text);
            }
        }
        // A null maxLength installs no filters, which lifts any earlier cap.
        if ((dirtyFlags & 0x110L) != 0) {
            this.inputEditText.setFilters(maxLength == null ? new InputFilter[0]
                : new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
        }
        // A null enabled leaves both views as they were rather than enabling them; a value goes to
        // the field and the root together.
        if ((dirtyFlags & 0x120L) != 0 && enabled != null) {
            this.inputEditText.setEnabled(enabled);
            this.mboundView0.setEnabled(enabled);
        }
        // A null clickable likewise leaves the root as it was.
        if ((dirtyFlags & 0x180L) != 0 && clickable != null) {
            this.mboundView0.setClickable(clickable);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x100
     * alone.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hint
        flag 1 (0x2L): text
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): required
        flag 4 (0x10L): maxLength
        flag 5 (0x20L): enabled
        flag 6 (0x40L): title
        flag 7 (0x80L): clickable
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
