/*
 * Declares the binding for a review's photo strip: three image views plus the review and click
 * handler variables. ReviewItemBindingImpl fills the images from the review and routes their taps
 * to the handler.
 */
package app.review.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.review.list.ReviewActionListener;
import com.kakao.beauty.model.designer.Review;

@SuppressWarnings("unused")
public abstract class ReviewItemBinding extends ViewDataBinding {

    @Bindable
    protected Review review;
    /**
     * The implementation reads this at tap time rather than during binding, so changing it alters
     * which listener receives taps.
     */
    @Bindable
    protected ReviewActionListener handler;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    protected ReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

    public abstract void setReview(@Nullable Review review);

    public abstract void setHandler(@Nullable ReviewActionListener handler);

}
