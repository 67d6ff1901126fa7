/*
 * Binds a shimmer skeleton layout. It resolves a ShimmerFrameLayout root and fifteen placeholder
 * views into the base class, then toggles skeleton visibility from a nullable Boolean loading
 * value. setLoading sets dirty bit 0x1 and invalidateAll sets 0x2; executeBindings snapshots and
 * clears the bits under the instance lock and calls setSkeletonVisible when either is set. There
 * are no click listeners, and the placeholder views get no binding work.
 */
package app.databinding.style;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.kakao.beauty.designer.ui.BindingAdaptersKt;
import com.kakao.beauty.designer.ui.style.photo.StyleShimmerId;
import com.kakao.beauty.designer.ui.style.photo.StylePhotoBindingIds;

public class StyleShimmerBindingImpl extends StyleShimmerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps item1 through item15 to slots 1 through 15. Slot 0, the root, is not listed, and it
        // is the only view whose tag the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(StyleShimmerId.item1, 1);
        sViewsWithIds.put(StyleShimmerId.item2, 2);
        sViewsWithIds.put(StyleShimmerId.item3, 3);
        sViewsWithIds.put(StyleShimmerId.item4, 4);
        sViewsWithIds.put(StyleShimmerId.item5, 5);
        sViewsWithIds.put(StyleShimmerId.item6, 6);
        sViewsWithIds.put(StyleShimmerId.item7, 7);
        sViewsWithIds.put(StyleShimmerId.item8, 8);
        sViewsWithIds.put(StyleShimmerId.item9, 9);
        sViewsWithIds.put(StyleShimmerId.item10, 10);
        sViewsWithIds.put(StyleShimmerId.item11, 11);
        sViewsWithIds.put(StyleShimmerId.item12, 12);
        sViewsWithIds.put(StyleShimmerId.item13, 13);
        sViewsWithIds.put(StyleShimmerId.item14, 14);
        sViewsWithIds.put(StyleShimmerId.item15, 15);
    }

    public StyleShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 plus the fifteen placeholders.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private StyleShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The placeholders come first and the ShimmerFrameLayout last, matching the parameter
        // order of the base class constructor.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (View) bindings[15]
            , (ShimmerFrameLayout) bindings[0]
            );
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass calls setSkeletonVisible
        // even before setLoading runs.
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
        // The value is cast to Boolean, so a non-Boolean for this id throws ClassCastException,
        // while null is accepted. Any other id returns false.
        if (StylePhotoBindingIds.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x1 is inside the 0x3 mask, so each setLoading call reapplies visibility, even
            // when the value is unchanged.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(StylePhotoBindingIds.loading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared; a setLoading that races this pass sets its bit again,
        // so its value is applied on the next pass at the latest.
        Boolean loading = mLoading;
        long loadingDirtyFlags = dirtyFlags & 0x3L;
        // Null unboxes to false. For example, right after construction the flags are 0x2, and 0x2
        // & 0x3 = 0x2; loading is still null, so setSkeletonVisible receives false.
        boolean loadingUnboxed = loadingDirtyFlags != 0 ? ViewDataBinding.safeUnbox(loading) : false;

        if (loadingDirtyFlags != 0) {
                BindingAdaptersKt.setSkeletonVisible(this.shimmerLayout, loadingUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
}
