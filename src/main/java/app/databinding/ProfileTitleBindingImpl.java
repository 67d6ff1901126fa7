/*
 * Fills a title row from two variables: titleText sets the text of titleView and imageUrl is
 * passed to loadImage for avatarView. Setters store the value, OR in a bit under the lock
 * (titleText 0x1, imageUrl 0x2) and request a rebind; invalidateAll sets 0x4, which both masks
 * include. executeBindings takes and clears the bits under the lock and then runs only the
 * bindings whose bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kakao.beauty.designer.ui.profile.ProfileBindingConstants;
import com.kakao.beauty.designer.ui.profile.ProfileResIds;
import com.kakao.beauty.designer.ui.profile.ProfileViewIds;
import com.kakao.beauty.util.CoilImageBinding;

public class ProfileTitleBindingImpl extends ProfileTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ProfileViewIds.iconView, 3);
        // Icon and subtitle have no binding expressions, so they are found by id into slots 3 and
        // 4; the constructor does not clear their tags.
        sViewsWithIds.put(ProfileViewIds.subTitleView, 4);
    }
    /**
     * All bits set until invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    // methods
    public ProfileTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root layout, 1 avatar, 2 title, 3 icon, 4 subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits; 0x4 matches both masks, so a full pass sets the title and
                // reloads the image.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ProfileBindingConstants.titleText);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same imageUrl id as ProfileAvatarBindingImpl's setAvatarUrl, so a setVariable
        // call with that id sets the URL on either binding.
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
            if (ProfileBindingConstants.titleText == variableId) {
                setTitleText((String) variable);
            }
            else if (ProfileBindingConstants.imageUrl == variableId) {
                setImageUrl((String) variable);
            }
            else {
                // Unknown ids return false; a non-String value for a known id fails at the cast.
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one locked step; later setter calls set bits for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        java.lang.String imageUrl = mImageUrl;



        // dirty flag bit test
        if ((dirtyFlags & 0x5L) != 0 /* on titleText */) {
            // Example: setTitleText alone leaves 0x1; 0x1 & 0x5 is nonzero and 0x1 & 0x6 is 0, so
            // the image is not reloaded.
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        // dirty flag bit test
        if ((dirtyFlags & 0x6L) != 0 /* on imageUrl */) {
            // Unlike ProfileAvatarBindingImpl, the fourth argument here is null rather than
            // Boolean.TRUE; the placeholder drawable is resolved from avatarView's context each
            // time the URL bit is set.
            CoilImageBinding.loadImage(this.avatarView, imageUrl, AppCompatResources.getDrawable(avatarView.getContext(), ProfileResIds.profileResId), null, null, null);
        }
    }

}
