/*
 * Declares the binding surface for a profile info block: three nullable bindable variables (name,
 * bio and an editable flag) and four non-null view references, which a subclass must supply to the
 * constructor. The subclass implements the setters, which store a value and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileInfoBinding extends ViewDataBinding {

    // bindable data
    @Bindable
    protected String mName;
    @Bindable
    protected String mBio;
    @Bindable
    protected Boolean mEditable;
    // views
    @NonNull
    public final View profileInfoDividerView;
    @NonNull
    public final ImageView profileInfoEditView;
    @NonNull
    public final TextView profileInfoIntroView;
    @NonNull
    public final TextView profileInfoTitleView;

    // methods
    protected ProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View profileInfoDividerView
            , ImageView profileInfoEditView
            , TextView profileInfoIntroView
            , TextView profileInfoTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileInfoDividerView = profileInfoDividerView;
        this.profileInfoEditView = profileInfoEditView;
        this.profileInfoIntroView = profileInfoIntroView;
        this.profileInfoTitleView = profileInfoTitleView;
    }

    /**
     * Setters accept null; in ProfileInfoBindingImpl a null editable unboxes to false, which is
     * what setGoneUnless then receives for the edit view.
     */
    public abstract void setName(@Nullable String Name);
    public abstract void setBio(@Nullable String Bio);
    public abstract void setEditable(@Nullable Boolean Editable);



}
