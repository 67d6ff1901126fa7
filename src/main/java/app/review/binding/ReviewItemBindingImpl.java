/*
 * Shows up to three review photos and hides the whole row when the review has none. Setters record
 * a dirty bit and request a rebind; executeBindings reads the review's photo URLs and hasPhotos,
 * loads them into the three image views, and attaches the click listeners on the first pass after
 * invalidateAll. Each listener carries an id from 1 to 3 that onItemClick turns into a zero-based
 * photo index for the handler, reading review and handler at tap time.
 */
package app.review.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.BindingVariables;

import com.kakao.beauty.designer.ui.review.list.ReviewActionListener;
import com.kakao.beauty.model.designer.Review;
import com.kakao.beauty.util.ViewBindingAdapters;
import app.click.ItemClickListener;

@SuppressWarnings("unused")
public class ReviewItemBindingImpl extends ReviewItemBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener fromParent1;
    @Nullable
    private final View.OnClickListener fromParent2;
    @Nullable
    private final View.OnClickListener fromParent3;

    /**
     * Bits: 0x1 handler set, 0x2 review set, 0x4 invalidateAll. Starts as all ones; the
     * constructor's invalidateAll leaves only 0x4, which is what first attaches the click
     * listeners.
     */
    private long mDirtyFlags2 = -1L;

    public ReviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three images at 1 to 3, all found through layout tags
        // since no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
      (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3]);
        // initialize components
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        setRootTag(root);
        // listeners
        this.fromParent2 = new ItemClickListener(this, 2);
        // listeners
        this.fromParent3 = new ItemClickListener(this, 3);
        // listeners
        this.fromParent1 = new ItemClickListener(this, 1);
        // By here the three listeners exist with ids 1 to 3; they are created once per binding and
        // reused for every review bound to it.
        invalidateAll();
    }

    // this is used for variable set or update.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue  ) {
        boolean bindVarSet = false;
        if (BindingVariables.review == variableId) {
            bindVarSet = true;
            setReview((Review) variableValue);
        } else if (BindingVariables.handler == variableId) {
            bindVarSet = true;
            setHandler((ReviewActionListener) variableValue);
        } else {
            bindVarSet = false;
        }
        return bindVarSet;
    }

    @Override
    public void setReview(@Nullable Review review) {
        this.review = review;
        synchronized(this) {
            // 0x2 is inside the 0x6 mask, so a new review reloads the images and visibility but
            // does not reattach listeners.
            mDirtyFlags2 |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.review);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ReviewActionListener handler) {
        this.handler = handler;
        synchronized(this) {
            // 0x1 is in no mask that executeBindings checks, so a handler change causes no view
            // update; onItemClick reads the new handler on the next tap.
            mDirtyFlags2 |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.handler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        String androidxDatabindingViewDataBindingSafeUnboxReviewFirstPhoto = null;
        String androidxDatabindingViewDataBindingSafeUnboxReviewThirdPhoto = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxReviewHasPhotos = false;
        String androidxDatabindingViewDataBindingSafeUnboxReviewSecondPhoto = null;
        final Review androidxDatabindingViewDataBindingSafeUnboxReview = review;

            // With a null review all four values stay at their defaults: null URLs and false for
            // hasPhotos.
            if ((dirtyFlags & 0x6L) != 0 && androidxDatabindingViewDataBindingSafeUnboxReview != null) {
                androidxDatabindingViewDataBindingSafeUnboxReviewFirstPhoto = androidxDatabindingViewDataBindingSafeUnboxReview.firstPhoto();
                androidxDatabindingViewDataBindingSafeUnboxReviewThirdPhoto = androidxDatabindingViewDataBindingSafeUnboxReview.thirdPhoto();
                androidxDatabindingViewDataBindingSafeUnboxReviewHasPhotos = androidxDatabindingViewDataBindingSafeUnboxReview.hasPhotos();
                androidxDatabindingViewDataBindingSafeUnboxReviewSecondPhoto = androidxDatabindingViewDataBindingSafeUnboxReview.secondPhoto();
            }

        if ((dirtyFlags & 0x6L) != 0) {
            // For a review whose hasPhotos is false, the row root gets false; the images still
            // receive whatever URLs the review returns.
            ViewBindingAdapters.setGoneUnless(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxReviewHasPhotos);
            ViewBindingAdapters.loadImageUrl(this.firstImage, androidxDatabindingViewDataBindingSafeUnboxReviewFirstPhoto, null);
            ViewBindingAdapters.loadImageUrl(this.secondImage, androidxDatabindingViewDataBindingSafeUnboxReviewSecondPhoto, null);
            ViewBindingAdapters.loadImageUrl(this.thirdImage, androidxDatabindingViewDataBindingSafeUnboxReviewThirdPhoto, null);
        }
        // Only the invalidateAll bit attaches listeners; they need no refresh afterwards because
        // they read review and handler when tapped.
        if((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.setOnSingleClick(this.firstImage, this.fromParent1);
            ViewBindingAdapters.setOnSingleClick(this.secondImage, this.fromParent2);
            ViewBindingAdapters.setOnSingleClick(this.thirdImage, this.fromParent3);
        }

    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View view) {
        // sourceId minus one is the photo index: tapping the third image (id 3) calls onPhotoClick
        // with the review's photos and index 2. A tap while handler or review is null does
        // nothing.
        switch(sourceId) {
            case 3: {
                Review review = this.review;
                ReviewActionListener handler = this.handler;
                if (handler != null && review != null) {
                    handler.onPhotoClick(review.getPhotos(), 2);
                }
                break;
            }
            case 1: {
                Review review = this.review;
                ReviewActionListener handler = this.handler;
                if (handler != null && review != null) {
                    handler.onPhotoClick(review.getPhotos(), 0);
                }
                break;
            }
            case 2: {
                Review review = this.review;
                ReviewActionListener handler = this.handler;
                if (handler != null && review != null) {
                    handler.onPhotoClick(review.getPhotos(), 1);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x4, which is inside both masks in
                // executeBindings, so the next pass rebinds images, visibility and listeners.
                mDirtyFlags2 = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing here reports
        // changes.
        return false;
    }

}
