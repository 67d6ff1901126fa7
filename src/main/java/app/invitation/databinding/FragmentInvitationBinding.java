/*
 * Connects one InvitationViewModel to the screen's two included bindings. setViewModel and
 * LiveData changes set dirty bits under the object lock and request a rebind. executeBindings
 * later takes and clears those bits, sets the list's visibility from hasInvitations, passes a
 * replaced view model down, and then runs both child bindings. invalidateAll and setLifecycleOwner
 * also reach the children, so all three bindings stay in step.
 */
package app.invitation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.kakao.beauty.designer.ui.invitation.InvitationBR;
import com.kakao.beauty.designer.ui.invitation.InvitationLayouts;
import com.kakao.beauty.designer.ui.invitation.InvitationViewModel;
import com.kakao.beauty.util.ViewBindingAdapters;

/**
 * Binds the invitation screen: it hands the view model to the two included layouts and shows the
 * list only while there are invitations. Dirty bits: 0x1 list binding, 0x2 empty-list binding,
 * 0x4 hasInvitations changed, 0x8 viewModel replaced, 0x10 full rebind.
 */
public class FragmentInvitationBinding extends InvitationBinding {

    /**
     * Sized 3 to match the slot count that the constructor gives mapBindings.
     */
    @Nullable
    private static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts(3);

    /**
     * No view is found by id; the root and both includes are located through their binding tags
     * and the include table.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = null;

    static {
        // Slot 0 is the root; the two layouts it includes take slots 1 and 2.
        INCLUDED_LAYOUTS.setIncludes(0,
                new String[] {"include_invitation_list", "include_invitation_empty_list"},
                new int[] {1, 2},
                new int[] {InvitationLayouts.includeInvitationListLayoutId,
                        InvitationLayouts.includeInvitationEmptyListLayoutId});
    }

    // views
    @NonNull
    private final View rootLayout;

    // dirty flags
    private long dirtyFlags = -1;

    public FragmentInvitationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private FragmentInvitationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 the list binding, 1 the empty-list binding, 2 hasInvitations.
        super(bindingComponent, root, 3
                , (InvitationListBaseBinding) bindings[1]
                , (InvitationBindingBase) bindings[2]
        );
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        // setContainedBinding makes each child report to this binding, so a rebind that a child
        // requests runs through this one.
        setContainedBinding(this.invitationList);
        setContainedBinding(this.invitationEmptyList);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a change arriving during this pass
            // sets fresh bits for the next one. For example, setViewModel gives 0x8, which meets
            // both 0x1c and 0x18, so visibility and the children's view model are both updated. A
            // later hasInvitations change gives 0x4, which meets 0x1c only.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so that both blocks below see the same view model even if setViewModel runs
        // meanwhile.
        InvitationViewModel viewModel = this.viewModel;
        LiveData<Boolean> viewModelHasInvitations = null;
        Boolean viewModelHasInvitationsValue = null;
        // 0x1c = hasInvitations | viewModel | full rebind.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.hasInvitations
                viewModelHasInvitations = viewModel.getHasInvitations();
            }
            // Registers the LiveData on local field 2, replacing any earlier one, or drops the
            // registration when it is null. Its changes then come back through onFieldChange as
            // 0x4. LiveData is only observed while a lifecycle owner is set.
            updateLiveDataRegistration(2, viewModelHasInvitations);

            if (viewModelHasInvitations != null) {
                // read viewModel.hasInvitations.getValue()
                viewModelHasInvitationsValue = viewModelHasInvitations.getValue();
            }
            // A missing value counts as no invitations, so the list stays hidden.
            ViewBindingAdapters.setGoneUnless(this.invitationList.getRoot(),
                    safeUnbox(viewModelHasInvitationsValue));
        }
        // 0x18 = viewModel | full rebind; both included layouts bind the same view model.
        if ((dirtyFlags & 0x18L) != 0) {
            // A bit of 0x1 or 0x2 alone meets neither mask, so a change from a child only leads to
            // the child executes below.
            this.invitationList.setViewModel(viewModel);
            this.invitationEmptyList.setViewModel(viewModel);
        }
        // Children run after their view model is set, so they bind the new value in this same
        // pass.
        executeBindingsOn(this.invitationList);
        executeBindingsOn(this.invitationEmptyList);
    }

    @Override
    public void setViewModel(@Nullable InvitationViewModel viewModel) {
        // Stored before the bit is set, so a pass triggered by that bit reads the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding's viewModel property; the rebind is scheduled
        // separately on the next line.
        notifyPropertyChanged(InvitationBR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, because their own LiveData expressions need it to be
        // observed.
        this.invitationList.setLifecycleOwner(lifecycleOwner);
        this.invitationEmptyList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either child still has bits to process.
        return this.invitationList.hasPendingBindings() || this.invitationEmptyList.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone meets every mask in executeBindings.
            dirtyFlags = 0x10L;
        }
        // Children are invalidated too, so a full rebind redraws every bound expression and not
        // just this binding's own.
        this.invitationList.invalidateAll();
        this.invitationEmptyList.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // True only when the id is the viewModel variable; any other id returns false.
        boolean viewModelVariableSet = true;
        if (InvitationBR.viewModel == variableId) {
            setViewModel((InvitationViewModel) variable);
        }
        else {
            viewModelVariableSet = false;
        }
        return viewModelVariableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications count. A change that names a single property returns
        // false and marks nothing.
        if (fieldId != InvitationBR._all) {
            return false;
        }
        long flag;
        switch (localFieldId) {
            case 0:
                // Local field 0 maps to 0x1, field 1 to 0x2 and field 2 to 0x4; an unknown field
                // returns false.
                flag = 0x1L;
                break;
            case 1:
                flag = 0x2L;
                break;
            case 2:
                flag = 0x4L;
                break;
            default:
                return false;
        }
        synchronized (this) {
            this.dirtyFlags |= flag;
        }
        // Returning true tells ViewDataBinding to request a rebind for the bit just set.
        return true;
    }
}
