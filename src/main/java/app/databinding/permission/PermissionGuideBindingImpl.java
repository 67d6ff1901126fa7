/*
 * Binds the permission guide layout: it resolves the views into the base class fields and wires
 * one click listener onto the confirm button. A 64-bit mDirtyFlags word, guarded by the instance
 * lock, records what changed. Setters and invalidateAll set bits and request a rebind, and
 * executeBindings later snapshots and clears the word and redoes the view work those bits call
 * for. The only view work is attaching the single-click listener, and clicks then route through
 * _internalCallbackOnClick to whichever view model is current at that moment.
 */
package app.databinding.permission;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.designer.ui.permission.guide.PermissionGuideConstants;
import com.kakao.beauty.designer.ui.permission.guide.PermissionGuideId;
import com.kakao.beauty.designer.ui.permission.guide.PermissionGuideViewModel;
import com.kakao.beauty.util.ViewBindingAdapters;
import permissioncallback.PermissionGuideClickListener;

public class PermissionGuideBindingImpl extends PermissionGuideBinding implements PermissionGuideClickListener.PermissionGuideClickHandler {

    /**
     * No included layouts, so mapBindings has no sub-layouts to merge.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array that mapBindings fills. Slots 0 and 1,
        // the root layout and the confirm button, are not listed here; the constructor clears
        // their tags once mapping is done.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(PermissionGuideId.guide_title, 2);
        sViewsWithIds.put(PermissionGuideId.icon, 3);
        sViewsWithIds.put(PermissionGuideId.subtitle, 4);
        sViewsWithIds.put(PermissionGuideId.title, 5);
        sViewsWithIds.put(PermissionGuideId.guide_header, 6);
        sViewsWithIds.put(PermissionGuideId.content_layout, 7);
        sViewsWithIds.put(PermissionGuideId.guide_image, 8);
        sViewsWithIds.put(PermissionGuideId.notice_text, 9);
        sViewsWithIds.put(PermissionGuideId.guide_subtitle, 10);
        sViewsWithIds.put(PermissionGuideId.guide_description, 11);
        sViewsWithIds.put(PermissionGuideId.option_layout, 12);
        sViewsWithIds.put(PermissionGuideId.option_icon, 13);
        sViewsWithIds.put(PermissionGuideId.action_text, 14);
        sViewsWithIds.put(PermissionGuideId.footer_text, 15);
        sViewsWithIds.put(PermissionGuideId.confirm_text, 16);
        sViewsWithIds.put(PermissionGuideId.divider, 17);
        sViewsWithIds.put(PermissionGuideId.frame_container, 18);
    }

    /**
     * Listener with source id 1 that calls back into _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public PermissionGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot for each index 0 through 18 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private PermissionGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[9]
            , (MaterialButton) bindings[1]
            , (FrameLayout) bindings[18]
            , (View) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[14]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[17]
            );
        // The tags are cleared once mapping has read them.
        this.confirmButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PermissionGuideClickListener(this, 1);
        // Runs after the field initializer has set mDirtyFlags to all ones, replacing that with
        // 0x2 so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending viewModel bit is replaced by 0x2;
                // executeBindings never reads 0x1, so no work is skipped.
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
        // Any other variable id returns false, so the caller can tell the value was not taken.
        if (PermissionGuideConstants.viewModel == variableId) {
            setViewModel((PermissionGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PermissionGuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is tested nowhere in executeBindings, so swapping view models causes no view
            // update. The click path reads mViewModel afresh on each click instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(PermissionGuideConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no change notification can mark it dirty.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read once into a local so the null check and the call use the same reference. With no
        // view model set, a click does nothing; sourceId is not consulted because only one
        // listener exists.
        PermissionGuideViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onConfirmClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets bits
            // that survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction or invalidateAll the flags are 0x2, and 0x2 & 0x2 = 0x2, so the
        // listener is attached. After only setViewModel the flags are 0x1, and 0x1 & 0x2 = 0, so
        // nothing happens.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewBindingAdapters.setOnSingleClick(this.confirmButton, mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
