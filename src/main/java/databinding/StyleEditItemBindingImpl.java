/*
 * Binds a StyleEditItemViewModel to one style-edit row by observing its gender, style-tag and
 * hair-length LiveData and passing their values to binding adapters on the two toggle buttons,
 * titleLabel and tagFlexLayout. A change only sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings later takes those bits and refreshes just the views tied to them. Four
 * ItemClickListener callbacks with ids 1 to 4 all call onItemClick, which maps each id to one
 * view-model action.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.style.edit.StyleEditConstants;
import com.kakao.beauty.designer.ui.style.edit.StyleEditIds;

import app.click.ItemClickListener;

public class StyleEditItemBindingImpl extends StyleEditItemBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views without binding expressions slots 5 to 13 of the bindings array; slots 0 to 4
     * hold the root and the four views found by layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(StyleEditIds.lengthContainer, 5);
        sViewsWithIds.put(StyleEditIds.lengthLabel, 6);
        sViewsWithIds.put(StyleEditIds.genderToggleGroup, 7);
        sViewsWithIds.put(StyleEditIds.separatorView, 8);
        sViewsWithIds.put(StyleEditIds.tagContainer, 9);
        sViewsWithIds.put(StyleEditIds.tagLabel, 10);
        sViewsWithIds.put(StyleEditIds.divider, 11);
        sViewsWithIds.put(StyleEditIds.footerContainer, 12);
        sViewsWithIds.put(StyleEditIds.footerLabel, 13);
    }

    /**
     * Bits: 0x1 gender, 0x2 style tags, 0x4 hair length, 0x8 model replaced, 0x10 full refresh.
     * The constructor's invalidateAll replaces the initial all-ones value with 0x10, which still
     * matches every section of executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * Fixed ids that come back through onItemClick: 1 on disableToggleSecond, 2 on
     * disableToggleFirst, 3 on titleLabel, 4 on tagFlexLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public StyleEditItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private StyleEditItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots used by updateLiveDataRegistration and
        // onFieldChange. Each cast must match the view type found at that index.
        super(bindingComponent, root, 3
                , (android.view.View) bindings[11]
                , (com.kakao.beauty.designer.ui.widget.DisableToggleMaterialButton) bindings[2]
                , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (com.kakao.beauty.designer.ui.widget.DisableToggleMaterialButton) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.flexbox.FlexboxLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
        );
        // Clears the layout tags that mapBindings used to find these views; setRootTag then ties
        // this binding to root.
        this.disableToggleFirst.setTag(null);
        this.titleLabel.setTag(null);
        this.disableToggleSecond.setTag(null);
        this.rootLayout.setTag(null);
        this.tagFlexLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback4 = new ItemClickListener(this, 4);
        this.mCallback2 = new ItemClickListener(this, 2);
        this.mCallback3 = new ItemClickListener(this, 3);
        this.mCallback1 = new ItemClickListener(this, 1);
        // Runs after the callbacks are assigned, because the first full pass attaches them to the
        // views.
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
        // Only StyleEditConstants.THIRD_VALUE is accepted. Any other id returns false and changes
        // nothing, and a non-null object that is not a StyleEditItemViewModel throws
        // ClassCastException.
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
            // 0x8 falls inside the 0x19, 0x1a and 0x1c masks, so all three LiveData are re-read
            // from the new model. It is outside 0x10, so the listeners are not reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(StyleEditConstants.THIRD_VALUE);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone already selects every section, including
            // the listener setup.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 gender, 1 style tags, 2
        // hair length). Returning true makes the library schedule a rebind; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onGenderChanged((androidx.lifecycle.LiveData<com.kakao.beauty.model.designer.Gender>) object, fieldId);
            case 1:
                return onStyleTagsChanged((androidx.lifecycle.LiveData<java.util.List<com.kakao.beauty.model.designer.StyleTag>>) object, fieldId);
            case 2:
                return onHairLengthChanged((androidx.lifecycle.LiveData<com.kakao.beauty.model.designer.HairLength>) object, fieldId);
        }
        return false;
    }
    private boolean onGenderChanged(androidx.lifecycle.LiveData<com.kakao.beauty.model.designer.Gender> ViewModelGender, int fieldId) {
        // Only field id StyleEditConstants.FIRST_VALUE marks the bit; other ids return false. The
        // two handlers below follow the same pattern with bits 0x2 and 0x4.
        if (fieldId == StyleEditConstants.FIRST_VALUE) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStyleTagsChanged(androidx.lifecycle.LiveData<java.util.List<com.kakao.beauty.model.designer.StyleTag>> ViewModelStyleTags, int fieldId) {
        if (fieldId == StyleEditConstants.FIRST_VALUE) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onHairLengthChanged(androidx.lifecycle.LiveData<com.kakao.beauty.model.designer.HairLength> ViewModelHairLength, int fieldId) {
        if (fieldId == StyleEditConstants.FIRST_VALUE) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a change that arrives during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, so a missing model or LiveData sends null or false to the
        // adapters.
        java.util.List<com.kakao.beauty.model.designer.StyleTag> viewModelStyleTagsGetValue = null;
        boolean viewModelGenderGetValueBoolean = false;
        androidx.lifecycle.LiveData<com.kakao.beauty.model.designer.Gender> viewModelGender = null;
        androidx.lifecycle.LiveData<java.util.List<com.kakao.beauty.model.designer.StyleTag>> viewModelStyleTags = null;
        com.kakao.beauty.model.designer.HairLength viewModelHairLengthGetValue = null;
        androidx.lifecycle.LiveData<com.kakao.beauty.model.designer.HairLength> viewModelHairLength = null;
        com.kakao.beauty.model.designer.Gender viewModelGenderGetValue = null;
        com.kakao.beauty.designer.ui.style.edit.StyleEditItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: only gender changed, so the flags are 0x1. Then 0x1 & 0x19 is non-zero and
            // this section runs, while the 0x1a and 0x1c sections are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gender
                        viewModelGender = viewModel.getGender();
                    }
                    // Re-registers slot 0 against the current LiveData on every run, so the
                    // LiveData of a replaced model stops feeding onFieldChange.
                    updateLiveDataRegistration(0, viewModelGender);


                    // setEnabledByGender below gets true only when this LiveData holds a non-null
                    // gender.
                    if (viewModelGender != null) {
                        // read viewModel.gender.getValue()
                        viewModelGenderGetValue = viewModelGender.getValue();
                    }


                    // read viewModel.gender.getValue() != null
                    viewModelGenderGetValueBoolean = (viewModelGenderGetValue) != (null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.styleTags
                        viewModelStyleTags = viewModel.getStyleTags();
                    }
                    updateLiveDataRegistration(1, viewModelStyleTags);


                    if (viewModelStyleTags != null) {
                        // read viewModel.styleTags.getValue()
                        viewModelStyleTagsGetValue = viewModelStyleTags.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hairLength
                        viewModelHairLength = viewModel.getHairLength();
                    }
                    updateLiveDataRegistration(2, viewModelHairLength);


                    if (viewModelHairLength != null) {
                        // read viewModel.hairLength.getValue()
                        viewModelHairLengthGetValue = viewModelHairLength.getValue();
                    }
            }
        }
        // Runs only on a full refresh. The toggles use plain setOnClickListener; titleLabel and
        // tagFlexLayout go through setOnSingleClick.
        if ((dirtyFlags & 0x10L) != 0) {

            this.disableToggleFirst.setOnClickListener(mCallback2);
            com.kakao.beauty.util.ViewBindingAdapters.setOnSingleClick(this.titleLabel, this.mCallback3);
            this.disableToggleSecond.setOnClickListener(mCallback1);
            com.kakao.beauty.util.ViewBindingAdapters.setOnSingleClick(this.tagFlexLayout, this.mCallback4);
        }
        // titleLabel is fed by two sections: gender drives its enabled state here, and hair length
        // drives its text below, so a gender change leaves the text untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            com.kakao.beauty.designer.ui.style.edit.StyleEditBindingAdaptersKt.setGenderFemaleChecked(this.disableToggleFirst, viewModelGenderGetValue);
            com.kakao.beauty.designer.ui.style.edit.StyleEditBindingAdaptersKt.setEnabledByGender(this.titleLabel, viewModelGenderGetValueBoolean);
            com.kakao.beauty.designer.ui.style.edit.StyleEditBindingAdaptersKt.setGenderMaleChecked(this.disableToggleSecond, viewModelGenderGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.kakao.beauty.designer.ui.style.edit.StyleEditBindingAdaptersKt.setHairLengthText(this.titleLabel, viewModelHairLengthGetValue);
        }
        // The tag list, possibly null, is handed to setStyleTags as a whole.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.kakao.beauty.designer.ui.style.edit.StyleEditBindingAdaptersKt.setStyleTags(this.tagFlexLayout, viewModelStyleTagsGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Item Click CallBack
        final com.kakao.beauty.designer.ui.style.edit.StyleEditItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read at click time, and a click does nothing without one. Id 1 selects
        // Gender.MALE, 2 selects Gender.FEMALE, 3 calls showHairLengthOptions and 4 calls
        // validateAndSubmit.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectGender(com.kakao.beauty.model.designer.Gender.MALE);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectGender(com.kakao.beauty.model.designer.Gender.FEMALE);
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showHairLengthOptions();
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.validateAndSubmit();
                }
                break;
            }
        }
    }
}
