/*
 * Two-way binds a StyleEditItemViewModel's introduce text to an EditText and copies the same text
 * to titleLabel, while hasGender controls setEditEnabled on the EditText. LiveData changes and
 * model swaps set bits in mDirtyFlags, and executeBindings refreshes only the matching views. In
 * the other direction, textChangedListener is installed on the first full pass and writes each
 * edit back into the introduce MutableLiveData, which marks the text bit again.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.style.edit.StyleEditConstants;
import com.kakao.beauty.designer.ui.style.edit.StyleEditIds;

public class StyleEditTextBindingImpl extends StyleEditTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 and 4 take the count label and footer; slots 0 to 2 are the tagged container,
     * EditText and title label.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(StyleEditIds.introduceCountLabel, 3);
        sViewsWithIds.put(StyleEditIds.introduceFooterContainer, 4);
    }

    /**
     * Bits: 0x1 introduce text, 0x2 hasGender, 0x4 model replaced, 0x8 full refresh. invalidateAll
     * in the constructor narrows the initial all-ones value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public StyleEditTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StyleEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the EditText and bindings[2] the title label, the reverse of their
        // parameter order.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
        );
        this.container.setTag(null);
        this.titleLabel.setTag(null);
        this.nameEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (StyleEditConstants.THIRD_VALUE == variableId) {
            setViewModel((com.kakao.beauty.designer.ui.style.edit.StyleEditItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.designer.ui.style.edit.StyleEditItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 falls inside both 0xd and 0xe, so both LiveData are re-read from the new model.
            // The watcher step, which is guarded by 0x8 alone, is skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(StyleEditConstants.THIRD_VALUE);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is introduce and slot 1 is hasGender, matching the updateLiveDataRegistration
        // calls. Only field id StyleEditConstants.FIRST_VALUE sets a bit, and true schedules a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onEditableChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == StyleEditConstants.FIRST_VALUE) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEditableChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEditable, int fieldId) {
        if (fieldId == StyleEditConstants.FIRST_VALUE) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass is kept for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGetValue = null;
        boolean viewModelEditableGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEditable = null;
        java.lang.Boolean viewModelEditableGetValueInt = null;
        com.kakao.beauty.designer.ui.style.edit.StyleEditItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.introduce
                        viewModelText = viewModel.getIntroduce();
                    }
                    updateLiveDataRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.introduce.getValue()
                        viewModelTextGetValue = viewModelText.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so setEditEnabled gets false when there
            // is no model or no value.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasGender
                        viewModelEditable = viewModel.getHasGender();
                    }
                    updateLiveDataRegistration(1, viewModelEditable);


                    if (viewModelEditable != null) {
                        // read viewModel.hasGender.getValue()
                        viewModelEditableGetValueInt = viewModelEditable.getValue();
                    }


                    viewModelEditableGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditableGetValueInt);
            }
        }
        // TextViewBindingAdapter.setText leaves the EditText alone when it already shows equal
        // text. This stops the round trip through textChangedListener from repeating.
        if ((dirtyFlags & 0xdL) != 0) {


            com.kakao.beauty.designer.ui.BindingAdaptersKt.setIntroduceText(this.titleLabel, viewModelTextGetValue, 150);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, viewModelTextGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.kakao.beauty.util.ViewBindingAdapters.setEditEnabled(this.nameEditText, viewModelEditableGetValueBoolean);
        }
        // Installed only on a full refresh. With the three callbacks null, only
        // textChangedListener hears edits.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textChangedListener);
        }
    }

    /**
     * Reads the EditText's text and stores it in the model's introduce MutableLiveData. Nothing is
     * written when no model is set or getIntroduce returns null.
     */
    private InverseBindingListener textChangedListener = new InverseBindingListener() {

        @Override
        public void onChange() {
                java.lang.String textGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditText);


                com.kakao.beauty.designer.ui.style.edit.StyleEditItemViewModel viewModel = mViewModel;

                if (viewModel != null) {





                    androidx.lifecycle.MutableLiveData<java.lang.String> text = viewModel.getIntroduce();
                    boolean textJavaLangObjectNull = (text) != (null);
                    if (textJavaLangObjectNull) {



                        // Example: typing "a" sets the LiveData to "a", onTextChanged sets bit
                        // 0x1, and the next pass updates titleLabel while setText skips the
                        // unchanged EditText.
                        text.setValue(((java.lang.String) (textGetValue)));
                    }
                }
        }
    };
}
