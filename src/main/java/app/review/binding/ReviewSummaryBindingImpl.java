/*
 * Fills a review summary row from one review: product name, author and duration become text, and
 * the reply text is shown only when isRebook returns true. setReview and invalidateAll each set a
 * dirty bit and request a rebind. executeBindings takes and clears the bits under the lock and, if
 * either bit is set, reads all four review values and applies them together.
 */
package app.review.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources.ids.BindingVariables;
import app.resources.ids.Ids;

import com.kakao.beauty.model.designer.Review;
import com.kakao.beauty.util.ViewBindingAdapters;

@SuppressWarnings("unused")
public class ReviewSummaryBindingImpl extends ReviewSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Profile image, date text, reply divider and divider are found by id at slots 5 to 8; the
        // other four text views and the root come from layout tags.
        sViewsWithIds.put(Ids.summaryProfileImage, 5);
        sViewsWithIds.put(Ids.summaryDateText, 6);
        sViewsWithIds.put(Ids.summaryReplyDivider, 7);
        sViewsWithIds.put(Ids.summaryDivider, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 review set, 0x2 invalidateAll; the 0x3 mask in executeBindings covers both. Starts
     * as all ones until the constructor's invalidateAll leaves 0x2.
     */
    private long mDirtyFlags = -1L;

    public ReviewSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the name, author, reply and content texts at 1 to 4, and the
        // four id-mapped views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ReviewSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
      (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[5], (TextView) bindings[6],
      (View) bindings[8], (TextView) bindings[4], (View) bindings[7], (TextView) bindings[3]);
        // initialize components
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tags on the views found through them, now that their slots are filled.
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.authorText.setTag(null);
        this.contentText.setTag(null);
        this.replyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // this is used for variable set or update.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue  ) {
        boolean bindVarSet = false;
        if (BindingVariables.review == variableId) {
            bindVarSet = true;
            setReview((Review) variableValue);
        } else {
            bindVarSet = false;
        }
        // Any id other than review returns false and changes nothing.
        return bindVarSet;
    }

    @Override
    public void setReview(@Nullable Review review) {
        this.review = review;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.review);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidxDatabindingViewDataBindingSafeUnboxReviewDuration = null;
        String androidxDatabindingViewDataBindingSafeUnboxReviewAuthor = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxReviewRebook = false;
        String androidxDatabindingViewDataBindingSafeUnboxReviewProductName = null;
        final Review androidxDatabindingViewDataBindingSafeUnboxReview = review;

            // A null review leaves every value at its default: null texts and false for isRebook,
            // which replyText is then given.
            if ((dirtyFlags & 0x3L) != 0 && androidxDatabindingViewDataBindingSafeUnboxReview != null) {
                androidxDatabindingViewDataBindingSafeUnboxReviewAuthor = androidxDatabindingViewDataBindingSafeUnboxReview.getAuthor();
                androidxDatabindingViewDataBindingSafeUnboxReviewProductName = androidxDatabindingViewDataBindingSafeUnboxReview.getProductName();
                androidxDatabindingViewDataBindingSafeUnboxReviewRebook = androidxDatabindingViewDataBindingSafeUnboxReview.isRebook();
                androidxDatabindingViewDataBindingSafeUnboxReviewDuration = androidxDatabindingViewDataBindingSafeUnboxReview.getDuration();
            }

        if ((dirtyFlags & 0x3L) != 0) {
            // The product name goes into nameText, the author into authorText and the duration
            // into contentText.
            TextViewBindingAdapter.setText(this.nameText, androidxDatabindingViewDataBindingSafeUnboxReviewProductName);
            TextViewBindingAdapter.setText(this.authorText, androidxDatabindingViewDataBindingSafeUnboxReviewAuthor);
            TextViewBindingAdapter.setText(this.contentText, androidxDatabindingViewDataBindingSafeUnboxReviewDuration);
            // A review whose isRebook returns true passes true to setGoneUnless for replyText; any
            // other case, including no review, passes false.
            ViewBindingAdapters.setGoneUnless(this.replyText, androidxDatabindingViewDataBindingSafeUnboxReviewRebook);
        }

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
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, so the next pass applies all values even
                // when no review is set.
                mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here (local field count 0), so field changes never trigger a rebind.
        return false;
    }

}
