/*
 * Declares the binding type for the empty invitation list. The five views come in through the
 * constructor and stay fixed. The view model field is written by the subclass's setViewModel and
 * read back with getViewModel. FragmentInvitationBinding holds an instance of this type and sets
 * its view model during its own passes.
 */
package app.invitation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.invitation.InvitationViewModel;

/**
 * Base for the empty invitation list: an image, a title, a divider, a guide text and the message
 * naming the designer, bound from an InvitationViewModel.
 */
public abstract class InvitationBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final View emptyImage;
    @NonNull
    public final TextView emptyTitleText;
    @NonNull
    public final View emptyDivider;
    @NonNull
    public final TextView emptyGuideText;
    @NonNull
    public final TextView emptyMessageText;
    // variables
    @Bindable
    protected InvitationViewModel viewModel;

    /**
     * The views arrive already found, so their order here must match the subclass's call.
     */
    protected InvitationBindingBase(Object bindingComponent, View root, int localFieldCount
        , View emptyImage
        , TextView emptyTitleText
        , View emptyDivider
        , TextView emptyGuideText
        , TextView emptyMessageText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyImage = emptyImage;
        this.emptyTitleText = emptyTitleText;
        this.emptyDivider = emptyDivider;
        this.emptyGuideText = emptyGuideText;
        this.emptyMessageText = emptyMessageText;
    }

    /**
     * FragmentInvitationBinding calls this on every view model change or full rebind, passing the
     * same view model it holds.
     */
    public abstract void setViewModel(@Nullable InvitationViewModel viewModel);

    @Nullable
    public InvitationViewModel getViewModel() {
        return viewModel;
    }
}
