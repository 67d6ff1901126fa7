/*
 * Declares the reply row binding: several texts, a profile image and two dividers, plus the reply,
 * review and handler variables. ReviewReplyBindingImpl fills the texts from the review's reply and
 * sends taps on the date and delete texts to the handler.
 */
package app.review.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.review.list.ReviewActionListener;
import com.kakao.beauty.model.designer.Reply;
import com.kakao.beauty.model.designer.Review;

@SuppressWarnings("unused")
public abstract class ReviewReplyBinding extends ViewDataBinding {

    @Bindable
    protected Reply reply;
    @Bindable
    protected Review review;
    @Bindable
    protected ReviewActionListener handler;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final View replyDivider;

    @NonNull
    public final TextView deleteText;

    @NonNull
    public final ImageView profileImage;

    /**
     * Arguments arrive in the order the implementation unpacks them from its bindings array, which
     * differs from slot order; for example nameText comes from slot 1 and contentText from slot 2.
     */
    protected ReviewReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView authorText, View divider, TextView contentText, TextView dateText,
      View replyDivider, TextView deleteText, ImageView profileImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.authorText = authorText;
        this.divider = divider;
        this.contentText = contentText;
        this.dateText = dateText;
        this.replyDivider = replyDivider;
        this.deleteText = deleteText;
        this.profileImage = profileImage;
    }

    /**
     * Only review and handler have abstract setters here; the implementation adds its own
     * setReply.
     */
    public abstract void setReview(@Nullable Review review);

    public abstract void setHandler(@Nullable ReviewActionListener handler);

}
