/*
 * Binds the style edit screen and keeps its three included bindings in step with it. The
 * constructor maps six slots, registers the includes as contained bindings and invalidates
 * everything. setViewModel marks the model dirty, and executeBindings passes the model to each
 * include before running the includes' own bindings. hasPendingBindings, invalidateAll and
 * setLifecycleOwner also reach all three includes, and change reports from them arrive in
 * onFieldChange slots 0 to 2.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.kakao.beauty.designer.ui.style.edit.StyleEditConstants;
import com.kakao.beauty.designer.ui.style.edit.StyleEditIds;
import com.kakao.beauty.designer.ui.style.edit.StyleEditItemViewModel;
import com.kakao.beauty.designer.ui.style.edit.StyleEditLayout;

/**
 * Dirty bits: 1, 2 and 4 are set by change reports from the info, photo and introduce includes. 8
 * marks a new view model and 16 a full invalidation.
 */
public class StyleEditBindingImpl extends StyleEditBinding {
    /**
     * Describes the three includes inside slot 1, the container; it is filled in the static block.
     */
    @Nullable
    private static final IncludedLayouts includes = new IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;

    public StyleEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the scroll view, 1 the container, 2 to 4 the included bindings and 5 the
        // divider found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private StyleEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (LinearLayout)bindings[1], (View)bindings[5], (NestedScrollView)bindings[0], (StyleEditItemBinding)bindings[3], (StyleEditTextBinding)bindings[4], (StyleEditIconBinding)bindings[2]);
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.scrollView.setTag(null);
        // Marking the includes as contained routes a rebind requested by an include through this
        // binding.
        this.setContainedBinding(this.infoEditInclude);
        this.setContainedBinding(this.introduceEditInclude);
        this.setContainedBinding(this.photoEditInclude);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // Layout tags, slots 2 to 4 and layout ids are listed in the same order: photo, info,
        // introduce.
        includes.setIncludes(1, new String[]{"include_style_photo_edit", "include_style_info_edit", "include_style_introduce_edit"}, new int[]{2, 3, 4}, new int[]{StyleEditLayout.include_style_photo_edit, StyleEditLayout.include_style_info_edit, StyleEditLayout.include_style_introduce_edit});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(StyleEditIds.edit_divider, 5);
    }

    /**
     * Like the other two handlers, this sets its bit only for field id
     * StyleEditConstants.FIRST_VALUE and returns true to request a rebind; other ids return false.
     */
    private boolean onChangeInfoEdit(StyleEditItemBinding infoEdit, int localFieldId) {
        if (localFieldId == StyleEditConstants.FIRST_VALUE) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;

                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeIntroduceEdit(StyleEditTextBinding introduceEdit, int localFieldId) {
        if (localFieldId == StyleEditConstants.FIRST_VALUE) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;

                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangePhotoEdit(StyleEditIconBinding photoEdit, int localFieldId) {
        if (localFieldId == StyleEditConstants.FIRST_VALUE) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;

                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock keeps reports that arrive during the pass for
            // the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        StyleEditItemViewModel viewModel = this.styleEditItemViewModel;
        // 24 is bits 8 and 16, so the model is passed on only after setViewModel or a full
        // invalidation; bits 1, 2 and 4 alone do not pass it on.
        if ((dirtyFlags & 24L) != 0L) {
            this.infoEditInclude.setViewModel(viewModel);
            this.introduceEditInclude.setViewModel(viewModel);
            this.photoEditInclude.setViewModel(viewModel);
        }

        // Runs after the model is passed on, so each include binds with the new model in the same
        // pass.
        executeBindingsOn(this.photoEditInclude);
        executeBindingsOn(this.infoEditInclude);
        executeBindingsOn(this.introduceEditInclude);
    }

    @Override
    public void setViewModel(@Nullable StyleEditItemViewModel viewModel) {
        // Stores the model, marks bit 8, notifies property observers and schedules the pass that
        // passes the model to the includes.
        this.styleEditItemViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(StyleEditConstants.THIRD_VALUE);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // An include with pending work counts as pending here too; the checks stop at the first
        // true.
        if (this.photoEditInclude.hasPendingBindings()) {
            return true;
        } else if (this.infoEditInclude.hasPendingBindings()) {
            return true;
        } else {
            return this.introduceEditInclude.hasPendingBindings();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets exactly 16, which lies in mask 24, so the next pass passes the model on again;
            // each include is invalidated as well.
            this.mDirtyFlags = 16L;
        }

        this.photoEditInclude.invalidateAll();
        this.infoEditInclude.invalidateAll();
        this.introduceEditInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the info include, 1 the photo include and 2 the introduce include; unknown
        // slots return false.
        switch (localFieldId) {
            case 0:
                return this.onChangeInfoEdit((StyleEditItemBinding)object, fieldId);
            case 1:
                return this.onChangePhotoEdit((StyleEditIconBinding)object, fieldId);
            case 2:
                return this.onChangeIntroduceEdit((StyleEditTextBinding)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the includes observe their own LiveData with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.photoEditInclude.setLifecycleOwner(lifecycleOwner);
        this.infoEditInclude.setLifecycleOwner(lifecycleOwner);
        this.introduceEditInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only StyleEditConstants.THIRD_VALUE is accepted; other ids return false.
        if (StyleEditConstants.THIRD_VALUE == variableId) {
            this.setViewModel((StyleEditItemViewModel)value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
