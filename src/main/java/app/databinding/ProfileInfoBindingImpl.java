/*
 * Fills the profile info views from three variables using a dirty-bit scheme: name 0x1, bio 0x2,
 * editable 0x4, with 0x8 set by invalidateAll. Setters store the value, OR in their bit under the
 * lock and request a rebind; executeBindings takes and clears the bits and updates only the views
 * whose bit or 0x8 is set. The variable ids it answers to are hint for name, inputText for bio and
 * editIconVisible for editable, both in setVariable and in the change notifications.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kakao.beauty.designer.ui.profile.ProfileBindingConstants;
import com.kakao.beauty.designer.ui.profile.ProfileViewIds;
import com.kakao.beauty.util.ViewBindingAdapters;

public class ProfileInfoBindingImpl extends ProfileInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider carries no binding expression, so it is found by id into slot 4; the other
        // four slots are filled without this map and get their tags cleared in the constructor.
        sViewsWithIds.put(ProfileViewIds.profile_info_divider_view, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits set until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    // methods
    public ProfileInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root layout, 1 title text, 2 intro text, 3 edit icon, 4 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.profileInfoEditView.setTag(null);
        this.profileInfoIntroView.setTag(null);
        this.profileInfoTitleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; 0x8 is part of every mask in executeBindings, so the
                // pass refreshes all three views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ProfileBindingConstants.hint);
        super.requestRebind();
    }
    @Override
    public void setBio(@Nullable String Bio) {
        this.mBio = Bio;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ProfileBindingConstants.inputText);
        super.requestRebind();
    }
    @Override
    public void setEditable(@Nullable Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ProfileBindingConstants.editIconVisible);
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
            // The ids are shared constants; here hint selects setName and inputText selects
            // setBio.
            if (ProfileBindingConstants.hint == variableId) {
                setName((String) variable);
            }
            else if (ProfileBindingConstants.inputText == variableId) {
                setBio((String) variable);
            }
            else if (ProfileBindingConstants.editIconVisible == variableId) {
                setEditable((Boolean) variable);
            }
            else {
                // Unknown ids return false; a value of the wrong type for a known id fails at the
                // cast.
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields (count 0 passed to the super constructor), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set by a setter after this point are left for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String bio = mBio;
        java.lang.Boolean editable = mEditable;

        boolean editableValue = false;
        // Example: after setEditable(null), dirtyFlags is 0x4 and 0x4 & 0xc is nonzero, so
        // safeUnbox turns the null into false and the next test passes false on.
        if ((dirtyFlags & 0xcL) != 0) {
            // value unboxed
            editableValue = ViewDataBinding.safeUnbox(editable);
        }
        // dirty flag bit test
        if ((dirtyFlags & 0xcL) != 0 /* on editable */) {
            ViewBindingAdapters.setGoneUnless(this.profileInfoEditView, editableValue);
        }
        // dirty flag bit test
        if ((dirtyFlags & 0xaL) != 0 /* on bio */) {
            // A null bio is passed to setText as is.
            TextViewBindingAdapter.setText(this.profileInfoIntroView, bio);
        }
        // dirty flag bit test
        if ((dirtyFlags & 0x9L) != 0 /* on name */) {
            // Example: setName alone leaves 0x1; only 0x1 & 0x9 is nonzero, so just the title view
            // changes.
            TextViewBindingAdapter.setText(this.profileInfoTitleView, name);
        }
    }

}
