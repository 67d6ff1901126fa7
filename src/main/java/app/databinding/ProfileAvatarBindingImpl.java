/*
 * Fills the avatar layout's views from three variables through a dirty-bit scheme. Each setter
 * stores its value, ORs in one bit under the object lock (imageClickListener 0x1,
 * avatarClickListener 0x2, avatarUrl 0x4) and requests a rebind; invalidateAll sets 0x8, which
 * every mask in executeBindings also includes. executeBindings takes and clears the bits under the
 * lock, then updates only the views whose bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.profile.ProfileBindingConstants;
import com.kakao.beauty.designer.ui.profile.ProfileResIds;
import com.kakao.beauty.designer.ui.profile.ProfileViewIds;
import com.kakao.beauty.util.CoilImageBinding;
import com.kakao.beauty.util.ViewBindingAdapters;

public class ProfileAvatarBindingImpl extends ProfileAvatarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider has no binding expression, so it is located by its view id and lands in slot
        // 3 of the array mapBindings returns; the other three slots are filled without this map.
        sViewsWithIds.put(ProfileViewIds.profile_image_divider, 3);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    // methods
    public ProfileAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views, indexed as the private constructor reads them: 0 root
        // layout, 1 image view, 2 icon, 3 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag only on the three views not found through sViewsWithIds; the divider's
        // tag is left as is.
        this.profileAvatarIcon.setTag(null);
        this.profileImageView.setTag(null);
        this.profileImg.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so all three bindings run once even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any bits already pending are dropped, but 0x8 alone matches
                // every mask in executeBindings, so nothing is lost.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setImageClickListener(@Nullable View.OnClickListener ImageClickListener) {
        this.mImageClickListener = ImageClickListener;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take and clear the flags,
            // so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ProfileBindingConstants.imageClickListener);
        super.requestRebind();
    }
    @Override
    public void setAvatarClickListener(@Nullable View.OnClickListener AvatarClickListener) {
        this.mAvatarClickListener = AvatarClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ProfileBindingConstants.avatarClickListener);
        super.requestRebind();
    }
    @Override
    public void setAvatarUrl(@Nullable String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies under the imageUrl id, the same id setVariable routes to setAvatarUrl.
        notifyPropertyChanged(ProfileBindingConstants.imageUrl);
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
            if (ProfileBindingConstants.imageClickListener == variableId) {
                setImageClickListener((View.OnClickListener) variable);
            }
            else if (ProfileBindingConstants.avatarClickListener == variableId) {
                setAvatarClickListener((View.OnClickListener) variable);
            }
            else if (ProfileBindingConstants.imageUrl == variableId) {
                setAvatarUrl((String) variable);
            }
            else {
                // Unknown ids return false so the caller can tell this layout has no such
                // variable; a value of the wrong type for a known id throws ClassCastException at
                // the cast.
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the super constructor gets a count of 0), so there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step; bits set by a setter after this point are
            // left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener imageClickListener = mImageClickListener;
        android.view.View.OnClickListener avatarClickListener = mAvatarClickListener;
        java.lang.String avatarUrl = mAvatarUrl;



        // dirty flag bit test
        if ((dirtyFlags & 0x9L) != 0 /* on imageClickListener */) {
            // Example: after only setImageClickListener, dirtyFlags is 0x1; 0x1 & 0x9 is nonzero
            // while 0x1 & 0xa and 0x1 & 0xc are 0, so only the icon's listener is replaced.
            ViewBindingAdapters.setOnSingleClick(this.profileAvatarIcon, imageClickListener);
        }
        // dirty flag bit test
        if ((dirtyFlags & 0xaL) != 0 /* on avatarClickListener */) {
            ViewBindingAdapters.setOnSingleClick(this.profileImageView, avatarClickListener);
        }
        // dirty flag bit test
        if ((dirtyFlags & 0xcL) != 0 /* on avatarUrl */) {
            // The placeholder drawable is resolved from profileImageView's context each time the
            // URL bit is set; a null URL is passed on to loadImage unchanged.
            CoilImageBinding.loadImage(this.profileImageView, avatarUrl, AppCompatResources.getDrawable(profileImageView.getContext(), ProfileResIds.profileResId), java.lang.Boolean.TRUE, null, null);
        }
    }

}
