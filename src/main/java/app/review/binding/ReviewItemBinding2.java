/*
 * Declares the typed view fields, two nested include bindings and two bindable variables, review
 * and presenter, for the review item layout; the variable setters are abstract and a subclass
 * implements them. The constructor only stores the views handed in by that subclass, in the order
 * the subclass lists them. The inflate methods inflate LayoutIds.itemReview through
 * inflateInternal, using DataBindingUtil's default component unless the deprecated overload is
 * given one.
 */
package app.review.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.LayoutIds;
import com.kakao.beauty.designer.ui.review.list.ReviewActionListener;
import com.kakao.beauty.model.designer.Review;

public abstract class ReviewItemBinding2 extends ViewDataBinding {

  /**
   * Nested include binding of type ReviewReplyBinding; the subclass forwards review, presenter,
   * lifecycle owner and rebinds to it.
   */
  @NonNull public final ReviewReplyBinding photosBinding;
  @NonNull public final TextView titleText;
  @NonNull public final TextView bodyText;
  @NonNull public final TextView dateText;
  @NonNull public final View divider;
  @NonNull public final TextView statusText;
  @NonNull public final View separatorTop;
  @NonNull public final View separatorBottom;
  /**
   * Second nested include binding, of type ReviewItemBinding, which is given the same review and
   * handler as photosBinding.
   */
  @NonNull public final ReviewItemBinding replyBinding;
  @NonNull public final TextView authorText;
  @NonNull public final TextView replyCountText;
  @NonNull public final TextView replyButton;

  /**
   * Listener whose onReviewClick receives the current review when the reply button is clicked;
   * while it is null, clicks do nothing.
   */
  @Bindable protected ReviewActionListener presenter;

  protected ReviewItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ReviewReplyBinding photosBinding, TextView titleText, TextView bodyText, TextView dateText,
      View divider, TextView statusText, View separatorTop, View separatorBottom,
      ReviewItemBinding replyBinding, TextView authorText, TextView replyCountText,
      TextView replyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photosBinding = photosBinding;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.dateText = dateText;
    this.divider = divider;
    this.statusText = statusText;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.replyBinding = replyBinding;
    this.authorText = authorText;
    this.replyCountText = replyCountText;
    this.replyButton = replyButton;
  }

  public abstract void setReview(@Nullable Review review);

  /**
   * Item shown by this binding; it is read on each executeBindings and passed to both nested
   * bindings.
   */
  @Bindable protected Review review;

  public abstract void setPresenter(@Nullable ReviewActionListener presenter);

  @NonNull
  public static ReviewItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ReviewItemBinding2>inflateInternal(inflater, LayoutIds.itemReview, root, attachToRoot, _bindingComponent);
  }

}
