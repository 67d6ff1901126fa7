/*
 * Binds a StyleUpdateViewModel to the style-update screen. Its enableCompleteButton, currentIndex
 * and totalRegisterIndex LiveData drive the complete button's color and elevation, the count
 * label, and setGoneUnless on the left and right buttons. LiveData changes and model swaps set
 * bits in mDirtyFlags, and executeBindings refreshes the views tied to the bits it finds.
 * Callbacks with ids 1 to 3 route clicks on the left, right and complete buttons through
 * onItemClick to the model. The view fields and viewModel are inherited from UpdateBinding.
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

public class StyleUpdateBinding extends UpdateBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 10 take the views without expressions; slots 0 to 4 hold the root, countLabel,
     * leftButton, rightButton and completeButton, found by layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(StyleEditIds.appBarLayout, 5);
        sViewsWithIds.put(StyleEditIds.toolbar, 6);
        sViewsWithIds.put(StyleEditIds.toolbarSpace, 7);
        sViewsWithIds.put(StyleEditIds.viewPager, 8);
        sViewsWithIds.put(StyleEditIds.bottomDivider, 9);
        sViewsWithIds.put(StyleEditIds.bottomContainer, 10);
    }

    /**
     * Bits: 0x1 enableCompleteButton, 0x2 currentIndex, 0x4 totalRegisterIndex, 0x8 model
     * replaced, 0x10 full refresh.
     */
    private long mDirtyFlags = -1L;

    /**
     * Ids returned to onItemClick: 1 from leftButton, 2 from rightButton, 3 from completeButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public StyleUpdateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private StyleUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the LiveData slot count. Each cast must match the view at that index and the
        // argument order of UpdateBinding's constructor.
        super(bindingComponent, root, 3
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[10]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[9]
                , (android.widget.Space) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
        );
        // Clears the layout tags mapBindings used to find these views, then setRootTag ties this
        // binding to root.
        this.completeButton.setTag(null);
        this.countLabel.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback2 = new ItemClickListener(this, 2);
        this.mCallback3 = new ItemClickListener(this, 3);
        this.mCallback1 = new ItemClickListener(this, 1);
        // Queued after the callbacks exist, because the first full pass attaches them.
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
        // Only StyleEditConstants.THIRD_VALUE is accepted, cast to StyleUpdateViewModel; any other
        // id returns false.
        if (StyleEditConstants.THIRD_VALUE == variableId) {
            setViewModel((com.kakao.beauty.designer.ui.style.edit.update.StyleUpdateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.designer.ui.style.edit.update.StyleUpdateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 matches the 0x19, 0x1e and 0x1c masks, so every LiveData is re-read from the new
            // model. The listeners, guarded by 0x10 alone, stay attached as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(StyleEditConstants.THIRD_VALUE);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone selects every section, including the listener setup.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 enableCompleteButton, 1
        // currentIndex, 2 totalRegisterIndex. Each handler sets its bit only for
        // StyleEditConstants.FIRST_VALUE, and true schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onSelectedCountChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onDisabledChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onTagCountChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedCountChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSelectedCount, int fieldId) {
        if (fieldId == StyleEditConstants.FIRST_VALUE) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDisabledChanged(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDisabled, int fieldId) {
        if (fieldId == StyleEditConstants.FIRST_VALUE) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTagCountChanged(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTagCount, int fieldId) {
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
        // Snapshot and clear under the lock, so a change arriving mid-pass sets a bit for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelectedCountGetValueBoolean = false;
        java.lang.Boolean viewModelSelectedCountGetValueInt = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDisabled = null;
        java.lang.Integer viewModelTagCountGetValueInt = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelectedCount = null;
        java.lang.Integer viewModelDisabledGetValueInt = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTagCount = null;
        boolean viewModelTagCountGetValueIntGreaterThanOne = false;
        // Locals default to null or false, so a missing model or LiveData sends null or false to
        // the adapters.
        com.kakao.beauty.designer.ui.style.edit.update.StyleUpdateViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // safeUnbox maps a null Boolean to false for setCompletedButtonColor, while
            // setRemoveButtonElevation receives the boxed value, which may be null.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableCompleteButton
                        viewModelSelectedCount = viewModel.isEnableCompleteButton();
                    }
                    updateLiveDataRegistration(0, viewModelSelectedCount);


                    if (viewModelSelectedCount != null) {
                        // read viewModel.enableCompleteButton.getValue()
                        viewModelSelectedCountGetValueInt = viewModelSelectedCount.getValue();
                    }


                    viewModelSelectedCountGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedCountGetValueInt);
            }
            // Covers both currentIndex and totalRegisterIndex because the count label needs both
            // values, so a change to either re-reads and re-registers both slots.
            if ((dirtyFlags & 0x1eL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.currentIndex
                        viewModelDisabled = viewModel.getCurrentIndex();
                        // read viewModel.totalRegisterCount
                        viewModelTagCount = viewModel.getTotalRegisterIndex();
                    }
                    updateLiveDataRegistration(1, viewModelDisabled);
                    updateLiveDataRegistration(2, viewModelTagCount);


                    if (viewModelDisabled != null) {
                        // read viewModel.currentIndex.getValue()
                        viewModelDisabledGetValueInt = viewModelDisabled.getValue();
                    }
                    if (viewModelTagCount != null) {
                        // read viewModel.totalRegisterCount.getValue()
                        viewModelTagCountGetValueInt = viewModelTagCount.getValue();
                    }


                // Recomputed only for bits 0x4, 0x8 or 0x10. Example: a total of 1 gives 1 > 1,
                // which is false; 3 gives true; and null unboxes to 0, which gives false.
                if((dirtyFlags & 0x1cL) != 0) {

                        // read viewModel.totalRegisterCount.getValue() > 1
                        viewModelTagCountGetValueIntGreaterThanOne = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTagCountGetValueInt) > 1;
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {


            com.kakao.beauty.designer.ui.style.edit.StyleEditBindingAdaptersKt.setCompletedButtonColor(this.completeButton, viewModelSelectedCountGetValueBoolean);
            com.kakao.beauty.designer.ui.BindingAdaptersKt.setRemoveButtonElevation(this.completeButton, viewModelSelectedCountGetValueInt);
        }
        // Listeners are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {


            com.kakao.beauty.util.ViewBindingAdapters.setOnSingleClick(this.completeButton, mCallback3);
            com.kakao.beauty.util.ViewBindingAdapters.setOnSingleClick(this.leftButton, mCallback1);
            com.kakao.beauty.util.ViewBindingAdapters.setOnSingleClick(this.rightButton, mCallback2);
        }
        // Both boxed values go to setUpdatePhotoCount, and either may be null.
        if ((dirtyFlags & 0x1eL) != 0) {

            com.kakao.beauty.designer.ui.style.edit.StyleEditBindingAdaptersKt.setUpdatePhotoCount(this.countLabel, viewModelDisabledGetValueInt, viewModelTagCountGetValueInt);
        }
        // leftButton and rightButton get the same boolean from the total check above.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.kakao.beauty.util.ViewBindingAdapters.setGoneUnless(this.leftButton, viewModelTagCountGetValueIntGreaterThanOne);
            com.kakao.beauty.util.ViewBindingAdapters.setGoneUnless(this.rightButton, viewModelTagCountGetValueIntGreaterThanOne);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the model at click time and does nothing without one. Id 1 calls
        // onClickLeftButton, 2 calls onClickRightButton and 3 calls onCompleteEditButtonClicked.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.kakao.beauty.designer.ui.style.edit.update.StyleUpdateViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickLeftButton();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.kakao.beauty.designer.ui.style.edit.update.StyleUpdateViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickRightButton();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.kakao.beauty.designer.ui.style.edit.update.StyleUpdateViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCompleteEditButtonClicked();
                }
                break;
            }
        }
    }
}
