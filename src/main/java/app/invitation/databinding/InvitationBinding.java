/*
 * Declares the invitation screen's binding type. It holds the two included bindings as public
 * fields plus the view model variable, while a subclass supplies setViewModel and the binding
 * logic. The static inflate and bind methods create an instance through ViewDataBinding, using the
 * default binding component unless one is passed.
 */
package app.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.invitation.InvitationLayouts;
import com.kakao.beauty.designer.ui.invitation.InvitationViewModel;

/**
 * Base for the invitation screen: the included invitation list and the included empty list, both
 * bound from one InvitationViewModel.
 */
public abstract class InvitationBinding extends ViewDataBinding {
    // views
    @NonNull
    public final InvitationListBaseBinding invitationList;
    @NonNull
    public final InvitationBindingBase invitationEmptyList;
    // variables
    @Bindable
    protected InvitationViewModel viewModel;

    /**
     * Called by the concrete binding with the child bindings already built. localFieldCount sizes
     * the listener slots that ViewDataBinding keeps.
     */
    protected InvitationBinding(Object bindingComponent, View root, int localFieldCount
        , InvitationListBaseBinding invitationList
        , InvitationBindingBase invitationEmptyList
        ) {
        super(bindingComponent, root, localFieldCount);
        this.invitationList = invitationList;
        this.invitationEmptyList = invitationEmptyList;
    }

    public abstract void setViewModel(@Nullable InvitationViewModel viewModel);

    @Nullable
    public InvitationViewModel getViewModel() {
        // Returns the field that the subclass's setViewModel last stored; null before any call.
        return viewModel;
    }

    @NonNull
    public static InvitationBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil holds as the default, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object bindingComponent) {
        // Inflates the invitation screen layout and returns the binding built for it. attachToRoot
        // has its usual LayoutInflater meaning.
        return ViewDataBinding.<InvitationBinding>inflateInternal(inflater, InvitationLayouts.fragment,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view inflated from the invitation screen layout.
     */
    @NonNull
    public static InvitationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InvitationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding mapper which class to create for the view; the result is
        // cast to this type.
        return (InvitationBinding) bind(bindingComponent, view, InvitationLayouts.fragment);
    }
}
