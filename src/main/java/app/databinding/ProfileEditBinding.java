/*
 * Drives a titled text input field from seven variables and writes user edits back. Each setter
 * stores a value in a field held by ProfileInputBinding and ORs in one bit: item 0x1, maxLength
 * 0x2, editable 0x4, inputText 0x8, hint 0x10, errorVisible 0x20, title 0x40; invalidateAll sets
 * 0x80. executeBindings takes and clears the bits under the lock and applies only the matching
 * bindings. Text flows both ways: setInputText pushes text into profileInputText, and
 * inputChangeListener, attached as a text watcher on the first full pass, calls setInputText with
 * the edited text, which schedules another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kakao.beauty.designer.ui.profile.FocusChangeListener;
import com.kakao.beauty.designer.ui.profile.InputBindingsKt;
import com.kakao.beauty.designer.ui.profile.ProfileBindingConstants;

public class ProfileEditBinding extends ProfileInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, none of the four views is located by id, and the constructor clears the
        // tag on each of them.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
        /**
         * Attached in executeBindings only when bit 0x80 is set, so it is registered on a full
         * invalidation and not when a single variable changes.
         */
        private InverseBindingListener inputChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of inputText: pushes the edited text back into the variable
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(profileInputText);
                ProfileEditBinding binding = ProfileEditBinding.this;
                if (binding != null) {
                    // setInputText marks bit 0x8, so the next pass writes the same text back;
                    // TextViewBindingAdapter.setText returns early when the content is unchanged,
                    // which stops the edit from echoing back and forth.
                    binding.setInputText(callbackArg_0);
                }
            }
        };
    /**
     * Every bit set until the constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    // methods
    public ProfileEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout kept in mboundView0; slots 1 to 3 go to the superclass
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.profileInputField.setTag(null);
        this.profileInputText.setTag(null);
        this.profileInputTitle.setTag(null);
        // The root layout has no field in the superclass; in this class it is used only to clear
        // its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x80, which applies every binding and attaches the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits rather than adding to them; 0x80 is in every mask in
                // executeBindings, so the full pass covers them.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }


    @Override
    public void setItem(@Nullable FocusChangeListener Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ProfileBindingConstants.item);
        super.requestRebind();
    }

    @Override
    public void setMaxLength(@Nullable Integer maxLength) {
        this.mMaxLength = maxLength;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ProfileBindingConstants.maxLength);
        super.requestRebind();
    }

    @Override
    public void setEditable(@Nullable Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ProfileBindingConstants.editable);
        super.requestRebind();
    }

    @Override
    public void setInputText(@Nullable String inputText) {
        this.mInputText = inputText;
        synchronized(this) {
            // Bit 0x8 is set both by outside callers and by inputChangeListener when the user
            // edits the text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ProfileBindingConstants.inputText);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable String hint) {
        this.mHint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ProfileBindingConstants.hint);
        super.requestRebind();
    }

    @Override
    public void setErrorVisible(@Nullable Boolean ErrorVisible) {
        this.mErrorVisible = ErrorVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(ProfileBindingConstants.errorVisible);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(ProfileBindingConstants.title);
        super.requestRebind();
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
            // Each known id calls its setter through a cast; a null variable passes the cast and
            // clears that value.
            if (ProfileBindingConstants.item == variableId) {
                setItem((FocusChangeListener) variable);
            }
            else if (ProfileBindingConstants.maxLength == variableId) {
                setMaxLength((Integer) variable);
            }
            else if (ProfileBindingConstants.editable == variableId) {
                setEditable((Boolean) variable);
            }
            else if (ProfileBindingConstants.inputText == variableId) {
                setInputText((String) variable);
            }
            else if (ProfileBindingConstants.hint == variableId) {
                setHint((String) variable);
            }
            else if (ProfileBindingConstants.errorVisible == variableId) {
                setErrorVisible((Boolean) variable);
            }
            else if (ProfileBindingConstants.title == variableId) {
                setTitle((String) variable);
            }
            else {
                // Ids this layout does not declare return false and leave every value untouched.
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (local field count 0), so field changes never arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the bits in one locked step; the variable fields are then read
            // outside the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FocusChangeListener item = mItem;
        java.lang.Integer maxLength = mMaxLength;
        java.lang.Boolean editable = mEditable;
        java.lang.String inputText = mInputText;
        java.lang.String hint = mHint;
        java.lang.Boolean errorVisible = mErrorVisible;
        java.lang.String title = mTitle;

        // editableValue stays false unless bit 0x4 or 0x80 is set; when computed, safeUnbox turns
        // a null Boolean into false.
        boolean editableValue = false;
        // dirty flag bit test
        if ((dirtyFlags & 0x84L) != 0 /* on editable */) {
            // value unboxed
            editableValue = ViewDataBinding.safeUnbox(editable);
        }
        // dirty flag bit test
        if ((dirtyFlags & 0xa0L) != 0 /* on errorVisible */) {
            // Example: setErrorVisible(true) alone gives dirtyFlags 0x20; 0x20 & 0xa0 is nonzero
            // and every other mask gives 0, so only this call runs.
            InputBindingsKt.bindSelected(this.profileInputField, errorVisible);
        }
        // dirty flag bit test
        if ((dirtyFlags & 0xc0L) != 0 /* on title */) {
            // The title variable sets the text of profileInputTitle. The hint variable sets the
            // EditText's hint, further down.
            TextViewBindingAdapter.setText(this.profileInputTitle, title);
        }
        // dirty flag bit test
        if ((dirtyFlags & 0x88L) != 0 /* on inputText */) {
            // Runs before the watcher is attached on the first pass, so the initial text is not
            // sent back through inputChangeListener.
            TextViewBindingAdapter.setText(this.profileInputText, inputText);
        }
        // dirty flag bit test
        if ((dirtyFlags & 0x81L) != 0 /* on item */) {
            InputBindingsKt.bindFocusChangeListener(this.profileInputText, item);
        }
        // dirty flag bit test
        if ((dirtyFlags & 0x82L) != 0 /* on maxLength */) {
            // maxLength is passed on as a possibly null Integer, without the unboxing done for
            // editable.
            InputBindingsKt.bindMaxLength(this.profileInputText, maxLength);
        }
        // dirty flag bit test
        if ((dirtyFlags & 0x84L) != 0 /* on editable */) {
            // Reuses editableValue from above; both tests use the same mask 0x84, so the value has
            // been computed whenever this call runs.
            InputBindingsKt.bindFocusClear(this.profileInputText, editableValue);
        }
        // dirty flag bit test
        if ((dirtyFlags & 0x80L) != 0) {
            // Only bit 0x80 reaches this call; the three null arguments leave the before, on and
            // after text callbacks unset, so only the inverse listener is notified.
            TextViewBindingAdapter.setTextWatcher(this.profileInputText, null, null, null, inputChangeListener);
        }
        // dirty flag bit test
        if ((dirtyFlags & 0x90L) != 0 /* on hint */) {
            // Sets the hint directly on the view; a null hint clears it.
            this.profileInputText.setHint(hint);
        }
    }

}
