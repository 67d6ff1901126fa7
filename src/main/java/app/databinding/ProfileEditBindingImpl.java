/*
 * Binds a profile edit screen to a ProfileViewModel. The screen has a root layout, an intro
 * EditText with a counter view, a confirm button and six included sub-layouts. Setting the view
 * model, or a change in any observed LiveData, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the flags, re-reads only the LiveData whose bits are
 * set, pushes the values into views and included bindings, and runs the included bindings last.
 * Edits flow back through three inverse listeners that write the phone, location and intro text
 * into the view model, while clicks and toggles from child views arrive as indexed callbacks
 * dispatched to view-model methods.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.designer.ui.BindingAdaptersKt;
import com.kakao.beauty.designer.ui.profile.FocusChangeListener;
import com.kakao.beauty.designer.ui.profile.InputBindingsKt;
import com.kakao.beauty.designer.ui.profile.ProfileBindingConstants;
import com.kakao.beauty.designer.ui.profile.ProfileLayoutIds;
import com.kakao.beauty.designer.ui.profile.ProfileStrings;
import com.kakao.beauty.designer.ui.profile.ProfileViewIds;
import com.kakao.beauty.designer.ui.profile.ProfileViewModel;
import com.kakao.beauty.util.ViewBindingAdapters;

import app.ui.toggle.IndexedClickListener;
import app.ui.toggle.IndexedToggleListener;

/**
 * Implements both indexed callback interfaces so each IndexedClickListener or
 * IndexedToggleListener built in the constructor can route its event back here with the fixed
 * index it was given.
 */
public class ProfileEditBindingImpl extends ProfileFragmentBinding implements IndexedClickListener.OnIndexedClick, IndexedToggleListener.OnIndexedToggle {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Nineteen binding slots in total. Slot 1 contains the six included layouts, which fill
        // slots 5 to 10 in the order of the name array, so the two input-layout entries and the
        // two edit-input-layout entries are told apart only by slot.
        sIncludes.setIncludes(1, 
            new String[] {"include_profile_photo_layout", "include_profile_input_layout", "include_profile_edit_input_layout", "include_profile_edit_input_layout", "include_profile_input_layout", "layout_profile_card"},
            new int[] {5, 6, 7, 8, 9, 10},
            new int[] {ProfileLayoutIds.include_profile_photo_layout,
                    ProfileLayoutIds.include_profile_input_layout,
                    ProfileLayoutIds.include_profile_edit_input_layout,
                    ProfileLayoutIds.include_profile_edit_input_layout,
                    ProfileLayoutIds.include_profile_input_layout,
                    ProfileLayoutIds.layout_profile_card});
        // Views located by id rather than by tag fill slots 11 to 18; the private constructor
        // casts bindings[11] to bindings[18] to match, so these indices and those casts must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ProfileViewIds.appBarLayout, 11);
        sViewsWithIds.put(ProfileViewIds.toolbar, 12);
        sViewsWithIds.put(ProfileViewIds.toolbarTitle, 13);
        sViewsWithIds.put(ProfileViewIds.scrollView, 14);
        sViewsWithIds.put(ProfileViewIds.infoText, 15);
        sViewsWithIds.put(ProfileViewIds.buttonLayout, 16);
        sViewsWithIds.put(ProfileViewIds.divider, 17);
        sViewsWithIds.put(ProfileViewIds.bottomContainer, 18);
    }
    // views
    @Nullable
    private final ProfileAvatarBinding photoLayout;
    /**
     * Kept here rather than in the superclass, so it is assigned after super() returns and must be
     * set before setContainedBinding and invalidateAll use it.
     */
    @Nullable
    private final ProfileTitleBinding profileCardLayout;
    /**
     * Slot 4 of the mapped bindings; its single click reaches onIndexedClick with index 7.
     */
    @NonNull
    private final MaterialButton subButton;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback13;
    /**
     * Each listener field holds one dispatcher carrying the index given at construction, which
     * onIndexedClick or onToggle switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback9;
    /**
     * Declared as FocusChangeListener but built as an IndexedToggleListener, so footerContainer's
     * toggle reaches onToggle with index 4.
     */
    @Nullable
    private final FocusChangeListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final FocusChangeListener mCallback15;
    // Inverse Binding Event Handlers
    private InverseBindingListener titleInverseBindingListener = null;
    /**
     * Both stay null until the first executeBindings pass ends; they remember which listener is
     * attached to each included input so setBindingInverseListener can swap out the old one.
     */
    private InverseBindingListener hintInverseBindingListener = null;
    /**
     * Listens for the inputText property on an included input layout; attached during the first
     * binding pass, not here.
     */
    private ViewDataBinding.PropertyChangedInverseListener dirtyHelpertitleSource = null;
    private ViewDataBinding.PropertyChangedInverseListener dirtyHelperhintSource = null;
    /**
     * Attached to inputField through TextViewBindingAdapter.setTextWatcher as its after-change
     * callback.
     */
    private InverseBindingListener inputFieldtextAttrChanged = null;

    public ProfileEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 19-slot array using the
        // include and id tables above; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local observer slots, matching ids 0 to 15 handled in onFieldChange.
        super(bindingComponent, root, 16
            , (AppBarLayout) bindings[11]
            , (FrameLayout) bindings[18]
            , (LinearLayout) bindings[1]
            , (NestedScrollView) bindings[14]
            , (ProfileInfoBinding) bindings[9]
            , (ProfileInputBinding) bindings[8]
            , (TextView) bindings[15]
            , (ProfileInputBinding) bindings[7]
            , (TextView) bindings[3]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[16]
            , (ProfileInfoBinding) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[17]
            , (Toolbar) bindings[12]
            , (TextView) bindings[13]
            );
        // write edited text of the included input layouts and the input field back to the view model
        dirtyHelpertitleSource = new ViewDataBinding.PropertyChangedInverseListener(ProfileBindingConstants.inputText) {
            @Override
            public void onChange() {
                String inputText = ProfileEditBindingImpl.this.footerContainer.getInputText();
                ProfileViewModel viewModel = ProfileEditBindingImpl.this.mViewModel;
                // With no view model or a null LiveData the edit is dropped and the text stays
                // only in the view.
                if (viewModel != null) {
                    MutableLiveData<String> data = viewModel.getPhone();
                    if (data != null) {
                        // LiveData.setValue must be called on the main thread. The observer on
                        // slot 11 then marks bit 0x800, and the next pass pushes the same text
                        // back into footerContainer.
                        data.setValue(inputText);
                    }
                }
            }
        };
        dirtyHelperhintSource = new ViewDataBinding.PropertyChangedInverseListener(ProfileBindingConstants.inputText) {
            @Override
            public void onChange() {
                // Same pattern for headerButton, whose text goes to the location LiveData observed
                // on slot 14 (bit 0x4000).
                String inputText = ProfileEditBindingImpl.this.headerButton.getInputText();
                ProfileViewModel viewModel = ProfileEditBindingImpl.this.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> data = viewModel.getLocation();
                    if (data != null) {
                        data.setValue(inputText);
                    }
                }
            }
        };
        inputFieldtextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // getTextString reads the EditText's current text as a String; it is stored in the
                // intro LiveData, which is observed on slot 1.
                String textString = TextViewBindingAdapter.getTextString(ProfileEditBindingImpl.this.inputField);
                ProfileViewModel viewModel = ProfileEditBindingImpl.this.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> data = viewModel.getIntro();
                    if (data != null) {
                        data.setValue(textString);
                    }
                }
            }
        };
        // Overwritten by invalidateAll at the end of this constructor.
        mDirtyFlags = -1L;
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.contentLayout.setTag(null);
        // setContainedBinding makes each included binding's rebind requests go through this
        // binding.
        setContainedBinding(this.footerButton);
        setContainedBinding(this.footerContainer);
        setContainedBinding(this.headerButton);
        this.textCountView.setTag(null);
        this.inputField.setTag(null);
        // Slots 5 and 10 hold the photo and card layouts.
        this.photoLayout = (ProfileAvatarBinding) bindings[5];
        setContainedBinding(this.photoLayout);
        this.profileCardLayout = (ProfileTitleBinding) bindings[10];
        setContainedBinding(this.profileCardLayout);
        this.subButton = (MaterialButton) bindings[4];
        this.subButton.setTag(null);
        setContainedBinding(this.headerContainer);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new IndexedClickListener(this, 6);
        mCallback10 = new IndexedClickListener(this, 2);
        mCallback12 = new IndexedClickListener(this, 5);
        mCallback9 = new IndexedClickListener(this, 1);
        mCallback11 = new IndexedToggleListener(this, 4);
        mCallback14 = new IndexedClickListener(this, 7);
        mCallback15 = new IndexedToggleListener(this, 3);
        // Sets the first-binding bit and schedules the initial executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x40000 alone is enough because every read block's
                // mask includes it, so the next pass re-reads all values and repeats the one-time
                // setup.
                mDirtyFlags = 0x40000L;
        }
        // Invalidating the six included bindings too means executeBindingsOn at the end of
        // executeBindings rebinds them fully.
        photoLayout.invalidateAll();
        headerContainer.invalidateAll();
        headerButton.invalidateAll();
        footerContainer.invalidateAll();
        footerButton.invalidateAll();
        profileCardLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that every writer of mDirtyFlags holds.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Then asks each included binding in turn; the first one with pending work makes the
        // answer true.
        if (photoLayout.hasPendingBindings()) {
            return true;
        }
        if (headerContainer.hasPendingBindings()) {
            return true;
        }
        if (headerButton.hasPendingBindings()) {
            return true;
        }
        if (footerContainer.hasPendingBindings()) {
            return true;
        }
        if (footerButton.hasPendingBindings()) {
            return true;
        }
        if (profileCardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare; a value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (ProfileBindingConstants.context == variableId) {
            setContext((Context) variable);
        }
        else if (ProfileBindingConstants.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable Context Context) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings does not read mContext.
        this.mContext = Context;
    }
    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20000 is in every read block's mask, so the next pass re-reads all LiveData from
            // the new model and moves each observer to it; a null model registers null and the
            // views receive null values.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(ProfileBindingConstants.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included bindings observe their own LiveData with the
        // same lifecycle, since data binding observes LiveData only through a lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        photoLayout.setLifecycleOwner(lifecycleOwner);
        headerContainer.setLifecycleOwner(lifecycleOwner);
        headerButton.setLifecycleOwner(lifecycleOwner);
        footerContainer.setLifecycleOwner(lifecycleOwner);
        footerButton.setLifecycleOwner(lifecycleOwner);
        profileCardLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local slot n maps to bit 1<<n; for example, slot 11 sets 0x800 and slot 15 sets
        // 0x8000. Returning true tells ViewDataBinding to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFooterContainerError((LiveData) object, fieldId);
            case 1 :
                return onChangeInputFieldText((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeCardSecondaryText((LiveData) object, fieldId);
            case 3 :
                return onChangeFooterButton((ProfileInfoBinding) object, fieldId);
            case 4 :
                return onChangeImageUrl((LiveData) object, fieldId);
            case 5 :
                return onChangeFooterContainer((ProfileInputBinding) object, fieldId);
            case 6 :
                return onChangeHeaderButtonError((LiveData) object, fieldId);
            case 7 :
                return onChangeHeaderButton((ProfileInputBinding) object, fieldId);
            case 8 :
                return onChangeHeaderContainer((ProfileInfoBinding) object, fieldId);
            case 9 :
                return onChangeEditable((LiveData) object, fieldId);
            case 10 :
                return onChangeSaveEnabled((LiveData) object, fieldId);
            case 11 :
                return onChangeFooterContainerInput((MutableLiveData) object, fieldId);
            case 12 :
                return onChangeCardPrimaryText((LiveData) object, fieldId);
            case 13 :
                return onChangeFooterButtonText((LiveData) object, fieldId);
            case 14 :
                return onChangeHeaderButtonInput((MutableLiveData) object, fieldId);
            case 15 :
                return onChangeHeaderContainerText((LiveData) object, fieldId);
        }
        // Unknown slot: no bit is set and no rebind follows.
        return false;
    }
    private boolean onChangeFooterButton(ProfileInfoBinding FooterButton, int fieldId) {
        // Only a change reported as _all counts. Bit 0x8 is not in the 0x6fe57 read mask, so a
        // pass caused by it re-reads no LiveData and only reruns the included bindings.
        if (fieldId == ProfileBindingConstants._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterContainer(ProfileInputBinding FooterContainer, int fieldId) {
        // Bit 0x20, like 0x80 and 0x100 below, is outside the read mask, so it only triggers a
        // pass that reruns the included bindings.
        if (fieldId == ProfileBindingConstants._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderButton(ProfileInputBinding HeaderButton, int fieldId) {
        if (fieldId == ProfileBindingConstants._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderContainer(ProfileInfoBinding HeaderContainer, int fieldId) {
        if (fieldId == ProfileBindingConstants._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterButtonText(LiveData<String> data, int fieldId) {
        // Bit 0x2000 alone enters only the 0x62000 block, so only the debut-date text is re-read
        // and footerButton's bio updated.
        if (fieldId == ProfileBindingConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardPrimaryText(LiveData<String> data, int fieldId) {
        if (fieldId == ProfileBindingConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSaveEnabled(LiveData<Boolean> data, int fieldId) {
        if (fieldId == ProfileBindingConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditable(LiveData<Boolean> data, int fieldId) {
        if (fieldId == ProfileBindingConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterContainerInput(MutableLiveData<String> data, int fieldId) {
        // Set after the phone LiveData changes, including changes written by
        // dirtyHelpertitleSource from footerContainer's own text.
        if (fieldId == ProfileBindingConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterContainerError(LiveData<Boolean> data, int fieldId) {
        if (fieldId == ProfileBindingConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderButtonInput(MutableLiveData<String> data, int fieldId) {
        if (fieldId == ProfileBindingConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderButtonError(LiveData<Boolean> data, int fieldId) {
        if (fieldId == ProfileBindingConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputFieldText(MutableLiveData<String> data, int fieldId) {
        // Set when the intro LiveData changes, including each edit copied in by
        // inputFieldtextAttrChanged.
        if (fieldId == ProfileBindingConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderContainerText(LiveData<String> data, int fieldId) {
        if (fieldId == ProfileBindingConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardSecondaryText(LiveData<String> data, int fieldId) {
        if (fieldId == ProfileBindingConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageUrl(LiveData<String> data, int fieldId) {
        if (fieldId == ProfileBindingConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by callbacks during this pass land in
            // the fresh mDirtyFlags and start another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel viewModel = mViewModel;
        Boolean editable = null;
        boolean editableUnboxed = false;
        String headerButtonInput = null;
        Boolean headerButtonError = null;
        String imageUrl = null;
        String inputFieldText = null;
        String footerContainerInput = null;
        Boolean footerContainerError = null;
        String footerButtonText = null;
        String cardPrimaryText = null;
        String headerContainerText = null;
        String cardSecondaryText = null;
        Boolean saveEnabled = null;

        // 0x6fe57 is the union of every read block's mask: bits 0, 1, 2, 4, 6 and 9 to 15, plus
        // 0x20000 and 0x40000. Flags holding only the included-binding bits 0x8, 0x20, 0x80 or
        // 0x100 skip all reads.
        if ((dirtyFlags & 0x6fe57L) != 0) {
            // Each block tests its own bit plus 0x60000. Example: dirtyFlags 0x4000 enters only
            // the 0x64000 block, while 0x20000 after setViewModel enters all of them.
            if ((dirtyFlags & 0x60001L) != 0) {
                LiveData<Boolean> data = null;
                if (viewModel != null) {
                    data = viewModel.getEditableLiveData();
                }
                // Registering slot 0 moves the observer to the current LiveData, or removes it
                // when data is null; the slot number must match the onFieldChange case that sets
                // the same bit.
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    // This editable LiveData drives footerContainer's error visibility further
                    // down.
                    footerContainerError = data.getValue();
                }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getIntro();
                }
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    inputFieldText = data.getValue();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getSavedNameLiveData();
                }
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    // The saved-name value is passed to profileCardLayout.setImageUrl further
                    // down.
                    cardSecondaryText = data.getValue();
                }
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getNameLiveData();
                }
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    // The name value is passed to photoLayout.setAvatarUrl further down.
                    imageUrl = data.getValue();
                }
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                LiveData<Boolean> data = null;
                if (viewModel != null) {
                    data = viewModel.getUploadingLiveData();
                }
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    // The uploading value drives headerButton's error visibility further down.
                    headerButtonError = data.getValue();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                LiveData<Boolean> data = null;
                if (viewModel != null) {
                    data = viewModel.getSavingLiveData();
                }
                updateLiveDataRegistration(9, data);
                if (data != null) {
                    editable = data.getValue();
                }
                // safeUnbox turns a null Boolean (no model, no LiveData or no value yet) into
                // false for bindFocusClear, while the boxed value, null included, goes to the
                // included inputs.
                editableUnboxed = ViewDataBinding.safeUnbox(editable);
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                LiveData<Boolean> data = null;
                if (viewModel != null) {
                    data = viewModel.getConfirmEnabledLiveData();
                }
                updateLiveDataRegistration(10, data);
                if (data != null) {
                    saveEnabled = data.getValue();
                }
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getPhone();
                }
                updateLiveDataRegistration(11, data);
                if (data != null) {
                    footerContainerInput = data.getValue();
                }
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getDisplayTextLiveData();
                }
                updateLiveDataRegistration(12, data);
                if (data != null) {
                    cardPrimaryText = data.getValue();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getDesignerDebutedOn();
                }
                updateLiveDataRegistration(13, data);
                if (data != null) {
                    footerButtonText = data.getValue();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getLocation();
                }
                updateLiveDataRegistration(14, data);
                if (data != null) {
                    headerButtonInput = data.getValue();
                }
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getSpecialtyLiveData();
                }
                updateLiveDataRegistration(15, data);
                if (data != null) {
                    headerContainerText = data.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62000L) != 0) {
            // footerButton receives the debut-date text as its bio.
            this.footerButton.setBio(footerButtonText);
        }
        // set only on the first binding after invalidateAll()
        boolean firstBinding = (dirtyFlags & 0x40000L) != 0;
        // Resource strings, click and toggle listeners, max lengths and fixed editable flags do
        // not depend on the view model, so they are applied only when invalidateAll has set
        // 0x40000.
        if (firstBinding) {
            this.footerButton.setName(getRoot().getResources().getString(ProfileStrings.footerButtonTitle));
            // Single clicks on footerButton's root reach onIndexedClick with index 5.
            ViewBindingAdapters.setOnSingleClick(this.footerButton.getRoot(), this.mCallback12);
            this.footerButton.setEditable(Boolean.TRUE);
            Resources resources = getRoot().getResources();
            this.footerContainer.setTitle(resources.getString(ProfileStrings.footerContainerTitle));
            // Attaches dirtyHelpertitleSource to footerContainer; the old-listener argument is
            // still null on the first pass because the field is assigned only at the end of this
            // pass.
            ViewDataBinding.setBindingInverseListener(this.footerContainer, this.titleInverseBindingListener, this.dirtyHelpertitleSource);
            // footerContainer's toggle reports index 4, which calls setEditable on the view model.
            this.footerContainer.setItem(this.mCallback11);
            this.footerContainer.setHint(getRoot().getResources().getString(ProfileStrings.footerContainerTitle));
            this.footerContainer.setMaxLength(20);
            this.headerButton.setTitle(getRoot().getResources().getString(ProfileStrings.headerButtonTitle));
            ViewDataBinding.setBindingInverseListener(this.headerButton, this.hintInverseBindingListener, this.dirtyHelperhintSource);
            // headerButton's toggle reports index 3, which calls setUploading on the view model.
            this.headerButton.setItem(this.mCallback15);
            this.headerButton.setHint(getRoot().getResources().getString(ProfileStrings.headerButtonHint));
            this.headerButton.setMaxLength(10);
            // Only the after-change callback is set; each edit calls inputFieldtextAttrChanged,
            // which copies the text into the intro LiveData.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.inputFieldtextAttrChanged);
            // The avatar click reports index 1 (onViewPhotoClick) and the image click index 2
            // (onChangePhotoClick).
            this.photoLayout.setAvatarClickListener(this.mCallback9);
            this.photoLayout.setImageClickListener(this.mCallback10);
            // The card root reports index 6 and subButton index 7 (onClickConfirmButton).
            ViewBindingAdapters.setOnSingleClick(this.profileCardLayout.getRoot(), this.mCallback13);
            ViewBindingAdapters.setOnSingleClick(this.subButton, this.mCallback14);
            this.headerContainer.setName(getRoot().getResources().getString(ProfileStrings.headerContainerTitle));
            // headerContainer is fixed as not editable, while footerButton is fixed as editable
            // above.
            this.headerContainer.setEditable(Boolean.FALSE);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            // Pushes the phone value into footerContainer; when the text came from the field
            // itself, the same value is written back.
            this.footerContainer.setInputText(footerContainerInput);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            this.footerContainer.setErrorVisible(footerContainerError);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            // The saving value sets the editable state of both included inputs.
            this.footerContainer.setEditable(editable);
            this.headerButton.setEditable(editable);
            InputBindingsKt.bindFocusClear(this.inputField, editableUnboxed);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            this.headerButton.setInputText(headerButtonInput);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            this.headerButton.setErrorVisible(headerButtonError);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            // The intro text and the number 300 go to setIntroduceText for the counter view.
            // TextViewBindingAdapter.setText skips an unchanged text, so the round trip from
            // inputFieldtextAttrChanged does not reset the EditText.
            BindingAdaptersKt.setIntroduceText(this.textCountView, inputFieldText, 300);
            TextViewBindingAdapter.setText(this.inputField, inputFieldText);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            this.photoLayout.setAvatarUrl(imageUrl);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            this.profileCardLayout.setTitleText(cardPrimaryText);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            this.profileCardLayout.setImageUrl(cardSecondaryText);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            // saveEnabled may be null here when no model or value is present; both adapters
            // receive it as is.
            BindingAdaptersKt.setButtonEnabled(this.subButton, saveEnabled);
            BindingAdaptersKt.setRemoveButtonElevation(this.subButton, saveEnabled);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            this.headerContainer.setBio(headerContainerText);
        }
        if (firstBinding) {
            // Recorded after the setup calls so a later first-binding pass, after another
            // invalidateAll, passes these as the old listeners to replace.
            this.titleInverseBindingListener = this.dirtyHelpertitleSource;
            this.hintInverseBindingListener = this.dirtyHelperhintSource;
        }

        // Included bindings run last so they render the values set on them earlier in this same
        // pass.
        ViewDataBinding.executeBindingsOn(photoLayout);
        ViewDataBinding.executeBindingsOn(headerContainer);
        ViewDataBinding.executeBindingsOn(headerButton);
        ViewDataBinding.executeBindingsOn(footerContainer);
        ViewDataBinding.executeBindingsOn(footerButton);
        ViewDataBinding.executeBindingsOn(profileCardLayout);
    }

    @Override
    public final void onIndexedClick(int viewId, View callbackArg_0) {
        ProfileViewModel viewModel = mViewModel;
        switch(viewId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onViewPhotoClick();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onChangePhotoClick();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.onClickDesignerDebutedOn();
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.onClickProfileCard();
                }
                break;
            }
            case 7: {
                if (viewModel != null) {
                    viewModel.onClickConfirmButton();
                }
                break;
            }
        }
    }

    @Override
    public final void onToggle(int viewId, boolean callbackArg_0) {
        ProfileViewModel viewModel = mViewModel;
        switch(viewId) {
            case 3: {
                if (viewModel != null) {
                    viewModel.setUploading(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.setEditable(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
