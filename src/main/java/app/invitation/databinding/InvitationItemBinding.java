/*
 * Fills one invitation row from an Invitation and routes its two button clicks to an
 * InvitationEventListener. The setters only record a dirty bit (0x1 listener, 0x2 invitation, 0x4
 * full rebind) and call requestRebind; executeBindings then reads the invitation's designer, shop
 * and status and pushes them to the icons and text views. The listener is read at click time
 * rather than during binding, so its bit falls outside both masks executeBindings checks. No
 * LiveData is observed, so onFieldChange has nothing to handle.
 */
package app.invitation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.designer.ui.invitation.InvitationBR;
import com.kakao.beauty.designer.ui.invitation.InvitationBindingAdapters;
import com.kakao.beauty.designer.ui.invitation.InvitationEventListener;
import com.kakao.beauty.model.designer.Invitation;
import com.kakao.beauty.util.CoilImageBinding;
import com.kakao.beauty.util.ViewBindingAdapters;

import clicklistener.PositionClickListener;

public class InvitationItemBinding extends InvitationItemBaseBinding implements PositionClickListener.OnItemClickListener {

    @Nullable
    private static final IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = null;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener primaryClickListener;
    @Nullable
    private final View.OnClickListener secondaryClickListener;

    // dirty flags
    private long dirtyFlags = -1;

    public InvitationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, all filled from binding tags in the layout, since there is no VIEW_ID_MAP
        // or included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private InvitationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[6]
                , (ImageView) bindings[2]
                , (MaterialButton) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.primaryButton.setTag(null);
        this.primaryIcon.setTag(null);
        this.secondaryButton.setTag(null);
        this.secondaryIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        this.primaryClickListener = new PositionClickListener(this, 1);
        this.secondaryClickListener = new PositionClickListener(this, 2);
        // invalidateAll replaces the initial -1 with 0x4, which passes both the 0x4 and 0x6 tests,
        // so the first pass loads the row and attaches the listeners.
        invalidateAll();
    }

    // listeners
    @Override
    public final void onItemClick(int position, View v) {
        InvitationEventListener listener;
        Invitation invitation;
        listener = null;
        invitation = null;
        switch (position) {
            case 1:
                // Fields are read at click time, so the current invitation is sent even if it
                // changed after binding; the invitation may be null, and a null listener makes the
                // click do nothing.
                invitation = this.invitation;
                listener = this.listener;
                boolean listenerName = (listener != null ? true : false);
                if (listenerName) {
                    listener.onDeny(invitation);
                }
                break;
            case 2:
                invitation = this.invitation;
                listener = this.listener;
                boolean listenerNonAuthenticated = (listener != null ? true : false);
                if (listenerNonAuthenticated) {
                    listener.onAccept(invitation);
                }
                break;

        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Invitation invitation = this.invitation;
        com.kakao.beauty.model.designer.Invitation.Status invitationStatus = null;
        String invitationDesignerName = null;
        model.Designer invitationDesigner = null;
        String invitationDesignerUrl = null;
        String invitationShopDisplayNameName = null;
        model.Shop invitationShop = null;
        String shopDisplayName = null;
        // Example: a new invitation gives 0x2, and 0x2 & 0x6 is 2, so every row field is
        // recomputed; a new listener alone gives 0x1, and 0x1 & 0x6 and 0x1 & 0x4 are both 0, so
        // no view is touched.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null invitation, designer or shop, the matching locals stay null and the
            // views below receive null.
            if (invitation != null) {
                // read invitation.designer
                invitationDesigner = invitation.getDesigner();
                // read invitation.shop
                invitationShop = invitation.getShop();
                // read invitation.status
                invitationStatus = invitation.getStatus();
            }

            if (invitationDesigner != null) {
                // read invitation.designer.displayName
                invitationDesignerName = invitationDesigner.getDisplayName();
                // read invitation.designer.url
                invitationDesignerUrl = invitationDesigner.getUrl();
            }

            if (invitationShop != null) {
                // read invitation.shop.displayName
                invitationShopDisplayNameName = invitationShop.getDisplayName();
            }
            // set shopDisplayName
            shopDisplayName = invitationShopDisplayNameName;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // primaryButton gets position 2, which calls onAccept, and secondaryButton gets
            // position 1, which calls onDeny.
            ViewBindingAdapters.setOnSingleClick(this.primaryButton, this.secondaryClickListener);
            ViewBindingAdapters.setOnSingleClick(this.secondaryButton, this.primaryClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs under the same 0x6 mask as the reads above, so these locals are always computed
            // before use.
            InvitationBindingAdapters.setInvitationAccepted(this.primaryIcon, invitationStatus);
            CoilImageBinding.loadImage(this.secondaryIcon, invitationDesignerUrl, null, true, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, invitationDesignerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, shopDisplayName);
        }
    }

    @Override
    public void setListener(@Nullable InvitationEventListener listener) {
        this.listener = listener;
        synchronized (this) {
            // 0x1 only records that a listener was set; no view output depends on it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(InvitationBR.listener);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setInvitation(@Nullable Invitation invitation) {
        this.invitation = invitation;
        synchronized (this) {
            // 0x2 selects the 0x6 work in executeBindings but not the listener wiring under 0x4.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(InvitationBR.invitation);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean viewModelVariableSet = true;
        if (InvitationBR.listener == variableId) {
            setListener((InvitationEventListener) variable);
        }
        else if (InvitationBR.invitation == variableId) {
            setInvitation((Invitation) variable);
        }
        else {
            viewModelVariableSet = false;
        }
        return viewModelVariableSet;
    }
}
