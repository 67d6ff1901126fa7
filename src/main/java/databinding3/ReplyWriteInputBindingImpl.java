/*
 * Concrete binding for the reply input form: it fills text views from the review and profile
 * LiveData, keeps the reply EditText and the replyInput LiveData in step in both directions, and
 * sets the visibility of two views. dirtyFlags bits are 0x1 replyInput changed, 0x2 review
 * changed, 0x4 profile changed, 0x8 setViewModel ran, 0x10 full invalidation. Each LiveData block
 * in executeBindings runs when its own bit, 0x8 or 0x10 is set, so a single emission refreshes
 * only its group of views.
 */
package databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReplyWriteInputBindingImpl extends ReplyWriteInputBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    // These four views are found by id into slots 9 to 12.
    VIEWS_WITH_IDS.put(com.kakao.beauty.designer.ui.reply.write.ReplyWriteViewIds.middleDivider, 9);
    VIEWS_WITH_IDS.put(com.kakao.beauty.designer.ui.reply.write.ReplyWriteViewIds.bottomDivider, 10);
    VIEWS_WITH_IDS.put(com.kakao.beauty.designer.ui.reply.write.ReplyWriteViewIds.topDivider, 11);
    VIEWS_WITH_IDS.put(com.kakao.beauty.designer.ui.reply.write.ReplyWriteViewIds.attachImage, 12);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // Inverse Binding Event Handlers
  private InverseBindingListener replyTextWatcher = new InverseBindingListener() {
      // Called when replyEditText's text changes; writes the new text into viewModel.replyInput,
      // and does nothing if the model or that LiveData is null.
      @Override
      public void onChange() {
          // Inverse of viewModel.replyInput.getValue()
          //         is viewModel.replyInput.setValue((java.lang.String) replyText)
          String replyText = TextViewBindingAdapter.getTextString(replyEditText);
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.replyInput != null
          boolean viewModelReplyInputJavaLangObjectNull = false;
          // viewModel.replyInput
          androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReplyInput = null;
          // viewModel
          com.kakao.beauty.designer.ui.reply.write.ReplyWriteViewModel viewModel = ReplyWriteInputBindingImpl.this.viewModel;





          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {




              viewModelReplyInput = viewModel.getReplyInput();

              viewModelReplyInputJavaLangObjectNull = (viewModelReplyInput) != (null);
              if (viewModelReplyInputJavaLangObjectNull) {




                  // This setValue reaches the observer in slot 0, which sets bit 0x1, so the next
                  // pass pushes the same text back through setText.
                  viewModelReplyInput.setValue(((java.lang.String) (replyText)));
              }
          }
      }
  };

  // bit flags of pending rebinds
  private long dirtyFlags = -1;

  public ReplyWriteInputBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots: 0 to 8 come from view tags, 9 to 12 from VIEWS_WITH_IDS.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
  }

  private ReplyWriteInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 3 matches onFieldChange ids 0 replyInput, 1 review and 2 profile.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.EditText) bindings[8]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags mapBindings used to locate these views.
    this.rootLayout.setTag(null);
    this.authorText.setTag(null);
    this.dateText.setTag(null);
    this.ratingText.setTag(null);
    this.titleText.setTag(null);
    this.replyStatusText.setTag(null);
    this.replyEditText.setTag(null);
    this.textCountText.setTag(null);
    this.guideText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone satisfies every mask in executeBindings, so the next pass reads all three
        // LiveData, rebinds all views and attaches the text watcher.
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts only the id in ReplyWriteConstants.maxLength; other ids return false.
    if (com.kakao.beauty.designer.ui.reply.write.ReplyWriteConstants.maxLength == variableId) {
      setViewModel((com.kakao.beauty.designer.ui.reply.write.ReplyWriteViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.kakao.beauty.designer.ui.reply.write.ReplyWriteViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new model re-reads all three LiveData but
        // does not attach the watcher again.
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(com.kakao.beauty.designer.ui.reply.write.ReplyWriteConstants.maxLength);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Each case casts to the LiveData type that executeBindings registers under that slot.
        return onChangeReplyText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeReview((androidx.lifecycle.LiveData<com.kakao.beauty.model.designer.Review>) object, fieldId);
      case 2 :
        return onChangeDesigner((androidx.lifecycle.LiveData<model.Profile>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeReplyText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReplyInput, int fieldId) {
    // A change counts only when fieldId equals ReplyWriteConstants.minLength; other ids return
    // false and leave the flags alone.
    if (fieldId == com.kakao.beauty.designer.ui.reply.write.ReplyWriteConstants.minLength) {
      synchronized (this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeReview(androidx.lifecycle.LiveData<com.kakao.beauty.model.designer.Review> ViewModelReview, int fieldId) {
    if (fieldId == com.kakao.beauty.designer.ui.reply.write.ReplyWriteConstants.minLength) {
      synchronized (this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDesigner(androidx.lifecycle.LiveData<model.Profile> ViewModelProfile, int fieldId) {
    if (fieldId == com.kakao.beauty.designer.ui.reply.write.ReplyWriteConstants.minLength) {
      synchronized (this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock, so bits set during this pass survive for the next
        // one.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String viewModelReviewTotalPoint = null;
    java.lang.String reviewGetDuration = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReplyInput = null;
    com.kakao.beauty.designer.ui.reply.write.ReplyWriteViewModel viewModel = this.viewModel;
    java.lang.String viewModelProfileDisplayName = null;
    boolean viewModelReviewHasComment = false;
    androidx.lifecycle.LiveData<com.kakao.beauty.model.designer.Review> viewModelReview = null;
    java.lang.String reviewAuthor = null;
    java.lang.String reviewComment = null;
    java.lang.String reviewProductName = null;
    java.lang.String viewModelReplyInputGetValue = null;
    model.Profile viewModelProfileGetValue = null;
    androidx.lifecycle.LiveData<model.Profile> viewModelProfile = null;
    boolean reviewIsRebook = false;
    com.kakao.beauty.model.designer.Review viewModelReviewGetValue = null;

    // 0x1f is the union of all five bits; it only guards the reads, while the view updates below
    // test their own masks again.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 is replyInput changed, new model or full invalidation; for flags 0x1, 0x1 & 0x19 =
        // 0x1 but 0x1 & 0x1a = 0, so the review fields are not read again.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.replyInput
                    viewModelReplyInput = viewModel.getReplyInput();
                }
                // Moves observation slot 0 to the current LiveData, or drops it when the model is
                // null.
                updateLiveDataRegistration(0, viewModelReplyInput);


                if (viewModelReplyInput != null) {
                    // read viewModel.replyInput.getValue()
                    viewModelReplyInputGetValue = viewModelReplyInput.getValue();
                }
        }
        // 0x1a is review changed, new model or full invalidation.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.review
                    viewModelReview = viewModel.getReview();
                }
                // Slot 1 observes the review LiveData; with a null model the old observer is
                // released.
                updateLiveDataRegistration(1, viewModelReview);


                if (viewModelReview != null) {
                    // read viewModel.review.getValue()
                    viewModelReviewGetValue = viewModelReview.getValue();
                }


                // With no review value every string stays null and both booleans stay false before
                // they are bound below.
                if (viewModelReviewGetValue != null) {
                    // read viewModel.review.getValue().getTotalPoint()
                    viewModelReviewTotalPoint = viewModelReviewGetValue.getTotalPoint();
                    // read viewModel.review.getValue().hasComment()
                    viewModelReviewHasComment = viewModelReviewGetValue.hasComment();
                    // read viewModel.review.getValue().getProductName()
                    reviewProductName = viewModelReviewGetValue.getProductName();
                    // read viewModel.review.getValue().getAuthor()
                    reviewAuthor = viewModelReviewGetValue.getAuthor();
                    // read viewModel.review.getValue().isRebook()
                    reviewIsRebook = viewModelReviewGetValue.isRebook();
                    // read viewModel.review.getValue().getComment()
                    reviewComment = viewModelReviewGetValue.getComment();
                    // read viewModel.review.getValue().getDuration()
                    reviewGetDuration = viewModelReviewGetValue.getDuration();
                }
        }
        // 0x1c is profile changed, new model or full invalidation; only the display name is read
        // from the profile.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.profile
                    viewModelProfile = viewModel.getProfile();
                }
                // Slot 2 observes the profile LiveData, or nothing when the model is null.
                updateLiveDataRegistration(2, viewModelProfile);


                if (viewModelProfile != null) {
                    // read viewModel.profile.getValue()
                    viewModelProfileGetValue = viewModelProfile.getValue();
                }


                if (viewModelProfileGetValue != null) {
                    // read viewModel.profile.getValue().getDisplayName()
                    viewModelProfileDisplayName = viewModelProfileGetValue.getDisplayName();
                }
        }
    }
    // Uses the same mask as the review reads, so these views always get the values just computed
    // in this pass.
    if ((dirtyFlags & 0x1aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, reviewAuthor);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, reviewComment);
        // Visibility of dateText follows hasComment and visibility of replyStatusText follows
        // isRebook, both through ViewBindingAdapters.setGoneUnless.
        com.kakao.beauty.util.ViewBindingAdapters.setGoneUnless(this.dateText, viewModelReviewHasComment);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, reviewGetDuration);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelReviewTotalPoint);
        com.kakao.beauty.util.ViewBindingAdapters.setGoneUnless(this.replyStatusText, reviewIsRebook);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guideText, reviewProductName);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // Also runs after the watcher itself updated replyInput, since that emission sets 0x1.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyEditText, viewModelReplyInputGetValue);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // Only on full invalidation, since the watcher is a single field instance; the three
        // callbacks are null and replyTextWatcher is the only listener passed.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.replyEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, replyTextWatcher);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // textCountText shows the profile display name, which is null when there is no profile
        // value.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCountText, viewModelProfileDisplayName);
    }
  }
}
