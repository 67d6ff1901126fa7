/*
 * Declares the binding surface for a profile avatar layout: three nullable bindable variables (two
 * click listeners and an avatar URL string) and four non-null view references. The views are fixed
 * once in the constructor, which a subclass must call with views it has already located. The
 * subclass also implements the three setters, which store each variable and schedule the views to
 * be refreshed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileAvatarBinding extends ViewDataBinding {

    // bindable data
    @Bindable
    protected View.OnClickListener mImageClickListener;
    @Bindable
    protected View.OnClickListener mAvatarClickListener;
    @Bindable
    protected String mAvatarUrl;
    // views
    @NonNull
    public final ImageView profileAvatarIcon;
    @NonNull
    public final View profileImageDivider;
    @NonNull
    public final ShapeableImageView profileImageView;
    @NonNull
    public final ConstraintLayout profileImg;

    // methods
    protected ProfileAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView profileAvatarIcon
            , View profileImageDivider
            , ShapeableImageView profileImageView
            , ConstraintLayout profileImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileAvatarIcon = profileAvatarIcon;
        this.profileImageDivider = profileImageDivider;
        this.profileImageView = profileImageView;
        this.profileImg = profileImg;
    }

    /**
     * Each setter accepts null; ProfileAvatarBindingImpl stores the value, sets one dirty bit and
     * requests a rebind rather than touching the views directly.
     */
    public abstract void setImageClickListener(@Nullable View.OnClickListener ImageClickListener);
    public abstract void setAvatarClickListener(@Nullable View.OnClickListener AvatarClickListener);
    public abstract void setAvatarUrl(@Nullable String AvatarUrl);



}
