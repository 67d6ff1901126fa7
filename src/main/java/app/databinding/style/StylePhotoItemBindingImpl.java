/*
 * Binds the add-style-photo item: it resolves the root ConstraintLayout and the image, then
 * attaches one single-click listener to the image on the first binding pass. setPhoto stores the
 * listener and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears the bits under the instance lock. A click on the image calls onAddPhotoClick on whichever
 * listener is held at that moment.
 */
package app.databinding.style;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.style.photo.StylePhotoBindingIds;
import com.kakao.beauty.designer.ui.style.photo.StylePhotoEventListener;
import com.kakao.beauty.util.ViewBindingAdapters;
import stylecallback.StyleClickListener;

public class StylePhotoItemBindingImpl extends StylePhotoItemBinding implements StyleClickListener.StyleClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id map: both bound views, slots 0 and 1, are found only by their binding tags.
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout, kept here because the base class exposes no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Listener with source id 1, routed to onClick on this binding.
     */
    @Nullable
    private final View.OnClickListener mCallback4;

    public StylePhotoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2 covers slot 0 for the root and slot 1 for the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private StylePhotoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new StyleClickListener(this, 1);
        // Overwrites the all-ones initial flags with 0x2, so the first pass attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The variable id is StylePhotoBindingIds.listener, yet the value is stored through
        // setPhoto; any other id returns false.
        if (StylePhotoBindingIds.listener == variableId) {
            setPhoto((StylePhotoEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoto(@Nullable StylePhotoEventListener Photo) {
        this.mPhoto = Photo;
        synchronized(this) {
            // executeBindings never tests 0x1, so a new listener needs no view work; onClick reads
            // mPhoto when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(StylePhotoBindingIds.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Copied to a local so the null check and the call see the same reference. With no
        // listener set the click is ignored, and sourceId is unused because there is only one
        // listener.
        StylePhotoEventListener photo = mPhoto;
        boolean photoJavaLangObjectNull = false;

        photoJavaLangObjectNull = (photo) != (null);
        if (photoJavaLangObjectNull) {
            photo.onAddPhotoClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll, including the call the constructor makes.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewBindingAdapters.setOnSingleClick(this.image, mCallback4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photo
        flag 1 (0x2L): null
    flag mapping end*/
}
