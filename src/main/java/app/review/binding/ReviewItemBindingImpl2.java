/*
 * Turns the current review into text and visibility on seven views and forwards the review and the
 * presenter to two included bindings. Setters set bits in dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under a lock, updates only the views whose inputs
 * changed, and then runs the nested bindings. The reply button's clicks go through a single
 * ItemClickListener back to onItemClick, which hands the review to the presenter. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also reach both included bindings.
 */
package app.review.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.resources.ids.BindingVariables;
import app.resources.ids.Ids;
import app.resources.ids.LayoutIds;
import com.kakao.beauty.designer.ui.review.list.ReviewActionListener;
import com.kakao.beauty.model.designer.Review;
import com.kakao.beauty.util.ViewBindingAdapters;
import app.click.ItemClickListener;

public class ReviewItemBindingImpl2 extends ReviewItemBinding2 implements ItemClickListener.ItemClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final SparseIntArray viewIdMap;
  static {
    // The bindings array has thirteen slots: slot 0 is the root, slots 8 and 9 hold the two
    // included layouts, slots 10 to 12 are views found by id, and slots 1 to 7 are the remaining
    // TextViews.
    includes = new ViewDataBinding.IncludedLayouts(13);
    includes.setIncludes(0, new String[] {"include_review_photos", "include_review_reply"},
      new int[] {8, 9},
      new int[] {LayoutIds.includeReviewPhotos, LayoutIds.includeReviewReply});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(Ids.separatorTop, 10);
    viewIdMap.put(Ids.separatorBottom, 11);
    viewIdMap.put(Ids.divider, 12);
  }
  @NonNull
  private final ConstraintLayout rootLayout;
  @Nullable
  private final View.OnClickListener replyClickListener;

  /**
   * Bits 0x1 and 0x2 mark changes in the nested bindings, 0x4 the presenter, 0x8 the review and
   * 0x10 a full rebind; the constructor replaces the -1 start value with 0x10.
   */
  private long dirtyFlags = -1L;

  public ReviewItemBindingImpl2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIdMap));
  }

  private ReviewItemBindingImpl2(DataBindingComponent _bindingComponent, View root,
      Object[] bindings) {
    // Two local fields, matching the ids 0 and 1 that onFieldChange handles.
    super(_bindingComponent, root, 2
        , (ReviewReplyBinding) bindings[9]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (View) bindings[12]
        , (TextView) bindings[6]
        , (View) bindings[10]
        , (View) bindings[11]
        , (ReviewItemBinding) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.photosBinding);
    this.titleText.setTag(null);
    this.bodyText.setTag(null);
    this.dateText.setTag(null);
    this.statusText.setTag(null);
    setContainedBinding(this.replyBinding);
    this.authorText.setTag(null);
    this.replyCountText.setTag(null);
    this.replyButton.setTag(null);
    setRootTag(root);
    // One listener with source id 1 is created once. Its clicks reach onItemClick.
    this.replyClickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x10L;
    }
    // The child bindings are invalidated too, so a full rebind here also redraws the included
    // layouts.
    replyBinding.invalidateAll();
    photosBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding counts as pending here, even when this binding's own
    // bits are clear.
    if (replyBinding.hasPendingBindings()) {
      return true;
    }
    if (photosBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.presenter == variableId) {
      setPresenter((ReviewActionListener) variable);
    }
    else if (BindingVariables.review == variableId) {
      setReview((Review) variable);
    }
    else {
      // Unknown ids return false, so the caller can tell the variable was not taken; a value of
      // the wrong type for a known id throws ClassCastException at the cast.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable ReviewActionListener presenter) {
    this.presenter = presenter;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.presenter);
    super.requestRebind();
  }

  @Override
  public void setReview(@Nullable Review review) {
    this.review = review;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.review);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    replyBinding.setLifecycleOwner(lifecycleOwner);
    photosBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 goes to replyBinding and sets 0x1; id 1 goes to photosBinding and sets 0x2. Both react
    // only to BindingVariables._all, and executeBindings tests neither bit, so these bits only
    // make hasPendingBindings true.
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        return false;
      }
      return onChangePhotosBinding((ReviewReplyBinding) object, fieldId);
    }
    return onChangeReplyBinding((ReviewItemBinding) object, fieldId);
  }

  private boolean onChangePhotosBinding(ReviewReplyBinding photosBinding, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeReplyBinding(ReviewItemBinding replyBinding, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ReviewActionListener presenter = this.presenter;
    Review review = this.review;
    java.lang.String reviewAuthor = null;
    boolean reviewIsRebook = false;
    boolean reviewHasComment = false;
    boolean reviewHasReplyComment = false;
    boolean reviewHasNoReplyComment = false;
    java.lang.String reviewDuration = null;
    java.lang.String reviewTotalPoint = null;
    java.lang.String reviewComment = null;
    java.lang.String reviewProductName = null;

    // Mask 0x1c covers presenter, review or a full rebind. Example: after only setReview the bits
    // are 0x8, so the review is read and the 0x18 block runs, while the 0x14 handler block and the
    // 0x10 click setup are skipped.
    if ((dirtyFlags & 0x1cL) != 0) {


      if ((dirtyFlags & 0x18L) != 0) {
        // With a null review every string stays null and every flag stays false, so the texts are
        // cleared and reviewHasNoReplyComment becomes true.
        if (review != null) {
          // read review.author
          reviewAuthor = review.getAuthor();
          // read review.isRebook
          reviewIsRebook = review.isRebook();
          // read review.duration
          reviewDuration = review.getDuration();
          // read review.totalPoint
          reviewTotalPoint = review.getTotalPoint();
          // read review.comment
          reviewComment = review.getComment();
          // read review.productName
          reviewProductName = review.getProductName();
          // read review.hasComment
          reviewHasComment = review.hasComment();
          // read review.hasReplyComment
          reviewHasReplyComment = review.hasReplyComment();
        }


        reviewHasNoReplyComment = !reviewHasReplyComment;
      }
    }
    // A new presenter is given to both nested bindings as their handler; executeBindings sets no
    // view of this layout from it.
    if ((dirtyFlags & 0x14L) != 0) {

      this.photosBinding.setHandler(presenter);
      this.replyBinding.setHandler(presenter);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      this.photosBinding.setReview(review);
      TextViewBindingAdapter.setText(this.titleText, reviewProductName);
      TextViewBindingAdapter.setText(this.bodyText, reviewAuthor);
      TextViewBindingAdapter.setText(this.dateText, reviewComment);
      ViewBindingAdapters.setGoneUnless(this.dateText, reviewHasComment);
      TextViewBindingAdapter.setText(this.statusText, reviewDuration);
      this.replyBinding.setReview(review);
      TextViewBindingAdapter.setText(this.authorText, reviewTotalPoint);
      ViewBindingAdapters.setGoneUnless(this.replyCountText, reviewIsRebook);
      ViewBindingAdapters.setGoneUnless(this.replyButton, reviewHasNoReplyComment);
    }
    // Only a full rebind attaches the listener, which was created once in the constructor; later
    // changes need no reattach because onItemClick reads the fields at click time.
    if ((dirtyFlags & 0x10L) != 0) {

      ViewBindingAdapters.setOnSingleClick(this.replyButton, this.replyClickListener);
    }
    // The nested bindings run after their variables were set above, within the same pass.
    executeBindingsOn(replyBinding);
    executeBindingsOn(photosBinding);
  }
  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    Review review = this.review;
    boolean presenterJavaLangObjectNull = false;
    ReviewActionListener presenter = this.presenter;



    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {


      presenter.onReviewClick(review);
    }
  }
  /* flag mapping
      flag 0 (0x1L): reply
      flag 1 (0x2L): photos
      flag 2 (0x4L): presenter
      flag 3 (0x8L): review
      flag 4 (0x10L): null
    flag mapping end*/
}
