/*
 * Holds the header text, RecyclerView and footer text of the invitation list layout plus the
 * bindable viewModel, which a subclass sets through setViewModel. The constructor only stores the
 * views it is handed; InvitationListBinding finds them in the inflated layout and does the binding
 * work.
 */
package app.invitation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.designer.ui.invitation.InvitationViewModel;

public abstract class InvitationListBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView headerText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView footerText;
    // variables
    @Bindable
    protected InvitationViewModel viewModel;

    protected InvitationListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView headerText
        , RecyclerView itemList
        , TextView footerText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.itemList = itemList;
        this.footerText = footerText;
    }

    public abstract void setViewModel(@Nullable InvitationViewModel viewModel);
}
