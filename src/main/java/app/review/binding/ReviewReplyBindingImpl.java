/*
 * Fills a reply row from the bound review: the row is hidden unless the review has a reply
 * comment, and the reply's author, comment (or a placeholder when the comment is empty) and
 * duration go into three text views. Setting the review or invalidating marks bits that
 * executeBindings takes under the lock. Click listeners on the date and delete texts are attached
 * on the first pass after invalidateAll and forward to the handler, which is read only when
 * tapped.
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
import app.resources.ids.StringResourceIds;

import com.kakao.beauty.designer.ui.review.list.ReviewActionListener;
import com.kakao.beauty.model.designer.Reply;
import com.kakao.beauty.model.designer.Review;
import com.kakao.beauty.util.ViewBindingAdapters;
import app.click.ItemClickListener;

@SuppressWarnings("unused")
public class ReviewReplyBindingImpl extends ReviewReplyBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Profile image, divider and reply divider are found by id at slots 6 to 8; the five text
        // views and the root at slot 0 are found by their layout tags.
        sViewsWithIds.put(Ids.profileImage, 6);
        sViewsWithIds.put(Ids.divider, 7);
        sViewsWithIds.put(Ids.replyDivider, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener fromParent1;
    @Nullable
    private final View.OnClickListener fromParent2;

    /**
     * Bits: 0x2 handler set, 0x4 review set, 0x8 invalidateAll. Starts as all ones; the
     * constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ReviewReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the five texts at 1 to 5, and the three id-mapped views at 6
        // to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ReviewReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
      (TextView) bindings[1], (TextView) bindings[3], (View) bindings[7], (TextView) bindings[2], (TextView) bindings[5],
      (View) bindings[8], (TextView) bindings[4], (ImageView) bindings[6]);
        // initialize components
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.authorText.setTag(null);
        this.contentText.setTag(null);
        this.dateText.setTag(null);
        this.deleteText.setTag(null);
        setRootTag(root);
        // listeners
        this.fromParent2 = new ItemClickListener(this, 2);
        // listeners
        this.fromParent1 = new ItemClickListener(this, 1);
        // The listeners created above use id 2 for the date text and id 1 for the delete text,
        // matching the cases in onItemClick.
        invalidateAll();
    }

    // this is used for variable set or update.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue  ) {
        boolean bindVarSet = false;
        if (BindingVariables.reply == variableId) {
            bindVarSet = true;
            setReply((Reply) variableValue);
        } else if (BindingVariables.handler == variableId) {
            bindVarSet = true;
            setHandler((ReviewActionListener) variableValue);
        } else if (BindingVariables.review == variableId) {
            bindVarSet = true;
            setReview((Review) variableValue);
        } else {
            bindVarSet = false;
        }
        // Returns false for any other id, leaving the binding unchanged.
        return bindVarSet;
    }

    @Override
    public void setHandler(@Nullable ReviewActionListener handler) {
        this.handler = handler;
        synchronized(this) {
            // 0x2 is in neither mask executeBindings checks, so a new handler updates no views;
            // onItemClick picks it up on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.handler);
        super.requestRebind();
    }

    @Override
    public void setReview(@Nullable Review review) {
        this.review = review;
        synchronized(this) {
            // 0x4 together with the invalidate bit 0x8 forms the 0xc mask, so a new review
            // refreshes visibility and all three texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.review);
        super.requestRebind();
    }

    public void setReply(@Nullable Reply reply) {
        this.reply = reply;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxReviewHasReplyComment = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxReplyEmpty = false;
        String androidxDatabindingViewDataBindingSafeUnboxReplyComment = null;
        String androidxDatabindingViewDataBindingSafeUnboxReplyAuthor = null;
        String androidxDatabindingViewDataBindingSafeUnboxReplyDuration = null;
        String replyCommentText = null;
        final Review androidxDatabindingViewDataBindingSafeUnboxReview = review;

            if ((dirtyFlags & 0xcL) != 0) {
                Reply reviewReply = null;
                // With a null review, or a review whose reply is null, the author, comment and
                // duration stay null and hasReplyComment stays false.
                if (androidxDatabindingViewDataBindingSafeUnboxReview != null) {
                    reviewReply = androidxDatabindingViewDataBindingSafeUnboxReview.getReply();
                    androidxDatabindingViewDataBindingSafeUnboxReviewHasReplyComment = androidxDatabindingViewDataBindingSafeUnboxReview.hasReplyComment();
                }
                if (reviewReply != null) {
                    androidxDatabindingViewDataBindingSafeUnboxReplyDuration = reviewReply.getDuration();
                    androidxDatabindingViewDataBindingSafeUnboxReplyAuthor = reviewReply.getAuthor();
                    androidxDatabindingViewDataBindingSafeUnboxReplyComment = reviewReply.getComment();
                }
                // A null comment leaves the empty flag false, so only an empty string switches to
                // the placeholder: "" shows the resource text, while null is passed on as null.
                if (androidxDatabindingViewDataBindingSafeUnboxReplyComment != null) {
                    androidxDatabindingViewDataBindingSafeUnboxReplyEmpty = androidxDatabindingViewDataBindingSafeUnboxReplyComment.isEmpty();
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxReplyEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // an empty reply comment shows a placeholder text instead
                replyCommentText = androidxDatabindingViewDataBindingSafeUnboxReplyEmpty
                        ? this.authorText.getResources().getString(StringResourceIds.emptyReply)
                        : androidxDatabindingViewDataBindingSafeUnboxReplyComment;
            }

        if ((dirtyFlags & 0xcL) != 0) {
            // The author goes into nameText, the chosen comment text into authorText and the
            // duration into contentText.
            ViewBindingAdapters.setGoneUnless(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxReviewHasReplyComment);
            TextViewBindingAdapter.setText(this.nameText, androidxDatabindingViewDataBindingSafeUnboxReplyAuthor);
            TextViewBindingAdapter.setText(this.authorText, replyCommentText);
            TextViewBindingAdapter.setText(this.contentText, androidxDatabindingViewDataBindingSafeUnboxReplyDuration);
        }
        // Listeners are attached only after invalidateAll; they read review and handler at tap
        // time, so later setter calls need not reattach them.
        if((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapters.setOnSingleClick(this.dateText, this.fromParent2);
            ViewBindingAdapters.setOnSingleClick(this.deleteText, this.fromParent1);
        }

    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View view) {
        // A tap on the date text (id 2) calls onReviewOptionClick, and a tap on the delete text
        // (id 1) calls onReviewReplyClick. Only a null handler skips the call; the review is
        // passed even when null.
        switch(sourceId) {
            case 2: {
                Review review = this.review;
                ReviewActionListener handler = this.handler;
                if (handler != null) {
                    handler.onReviewOptionClick(review);
                }
                break;
            }
            case 1: {
                Review review = this.review;
                ReviewActionListener handler = this.handler;
                if (handler != null) {
                    handler.onReviewReplyClick(review);
                }
                break;
            }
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
                // Replaces pending bits with 0x8, which is part of both masks, so the next pass
                // rebinds texts, visibility and listeners.
                mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable field can report a change here.
        return false;
    }

}
