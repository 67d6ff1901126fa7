/*
 * Declares the six views and the two bindable variables, listener and invitation, for code bound
 * to the invitation_item layout, leaving setListener and setInvitation to a subclass. The static
 * inflate methods create the binding from that layout, and the getters return whatever the setters
 * last stored.
 */
package app.invitation.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.designer.ui.invitation.InvitationEventListener;
import com.kakao.beauty.designer.ui.invitation.InvitationLayouts;
import com.kakao.beauty.model.designer.Invitation;

public abstract class InvitationItemBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final ImageView primaryIcon;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final ImageView secondaryIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    // variables
    @Bindable
    protected InvitationEventListener listener;
    @Bindable
    protected Invitation invitation;

    protected InvitationItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton primaryButton
        , ImageView primaryIcon
        , MaterialButton secondaryButton
        , ImageView secondaryIcon
        , TextView titleText
        , TextView subtitleText
        ) {
        // localFieldCount is the number of observable slots the subclass uses;
        // InvitationItemBinding passes 0 because it observes nothing.
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.primaryIcon = primaryIcon;
        this.secondaryButton = secondaryButton;
        this.secondaryIcon = secondaryIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static InvitationItemBaseBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InvitationItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object bindingComponent) {
        // The concrete object is created by the data binding mapper for
        // InvitationLayouts.invitation_item, and inflateInternal returns that binding cast to this
        // type.
        return ViewDataBinding.<InvitationItemBaseBinding>inflateInternal(inflater, InvitationLayouts.invitation_item,
                root, attachToRoot, bindingComponent);
    }

    /**
     * InvitationItemBinding's versions store the value, set a dirty bit and request a rebind
     * rather than updating views at once.
     */
    public abstract void setListener(@Nullable InvitationEventListener listener);
    public abstract void setInvitation(@Nullable Invitation invitation);

    @Nullable
    public InvitationEventListener getListener() {
        return listener;
    }

    @Nullable
    public Invitation getInvitation() {
        return invitation;
    }
}
