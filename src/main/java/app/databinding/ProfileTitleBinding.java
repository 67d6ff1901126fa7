/*
 * Declares the binding surface for a profile title row: two nullable bindable strings (title text
 * and image URL) and five non-null view references set once in the constructor. A subclass locates
 * the views, passes them in and implements the two setters, which store a value and schedule a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileTitleBinding extends ViewDataBinding {

    // bindable data
    @Bindable
    protected String mTitleText;
    @Bindable
    protected String mImageUrl;
    // views
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView subTitleView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ShapeableImageView avatarView;

    // methods
    protected ProfileTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView
            , TextView subTitleView
            , ConstraintLayout rootLayout
            , TextView titleView
            , ShapeableImageView avatarView
    ) {
        // In ProfileTitleBindingImpl only titleView and avatarView receive bound values; the other
        // three views are held without any.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.subTitleView = subTitleView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.avatarView = avatarView;
    }

    public abstract void setTitleText(@Nullable String TitleText);
    public abstract void setImageUrl(@Nullable String ImageUrl);



}
