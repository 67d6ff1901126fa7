/*
 * Declares the review summary binding: five text views, a profile image and two dividers, bound to
 * a single review variable. The static inflate methods create the layout's views and this binding
 * in one step, choosing whether the new root joins the given parent.
 */
package app.review.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.LayoutIds;

import com.kakao.beauty.model.designer.Review;

@SuppressWarnings("unused")
public abstract class ReviewSummaryBinding extends ViewDataBinding {

    @Bindable
    protected Review review;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final View replyDivider;

    @NonNull
    public final TextView replyText;

    /**
     * The views arrive in the order the implementation unpacks them from its bindings array, not
     * in slot order; for example replyText is slot 3 and contentText is slot 4.
     */
    protected ReviewSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView authorText, ImageView profileImage, TextView dateText,
      View divider, TextView contentText, View replyDivider, TextView replyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.authorText = authorText;
        this.profileImage = profileImage;
        this.dateText = dateText;
        this.divider = divider;
        this.contentText = contentText;
        this.replyDivider = replyDivider;
        this.replyText = replyText;
    }

    public abstract void setReview(@Nullable Review review);

    @NonNull
    public static ReviewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default DataBindingComponent, so ordinary callers pass only the
        // inflater, parent and attach flag.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReviewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates the review summary layout id; with attachToParent true the new root is added to
        // parent, and with false the parent only supplies layout parameters.
        return (ReviewSummaryBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.reviewSummary, parent, attachToParent, component);
    }
}
