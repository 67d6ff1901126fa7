/*
 * Declares the deny dialog's binding type with its one confirm button; DialogInvitationDenyBinding
 * fills the button from slot 1 of the mapped views. The static inflate methods create it from the
 * dialog layout through ViewDataBinding, with the default binding component unless one is given.
 */
package app.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.designer.ui.invitation.InvitationLayouts;

/**
 * Base for the dialog shown after an invitation is rejected; it has no variables, only the
 * confirm button.
 */
public abstract class InvitationDenyBinding extends ViewDataBinding {
    // views
    @NonNull
    public final MaterialButton confirmButton;

    /**
     * DialogInvitationDenyBinding passes 0 as localFieldCount, since it observes nothing.
     */
    protected InvitationDenyBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton confirmButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static InvitationDenyBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InvitationDenyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object bindingComponent) {
        // Inflates the dialog layout and returns its binding cast to this type.
        return ViewDataBinding.<InvitationDenyBinding>inflateInternal(inflater, InvitationLayouts.dialogInvitationDenyLayoutId,
                root, attachToRoot, bindingComponent);
    }
}
