/*
 * Keeps a button row in step with an InvitationViewModel. setViewModel and the two LiveData
 * callbacks only set dirty bits and call requestRebind; executeBindings later reads those bits to
 * decide which outputs to recompute. hasInvitations drives the container's visibility and
 * designerName drives emptyMessageText, each through its own observer slot, so a change in one
 * LiveData leaves the other output alone. The two click listeners are built once in the
 * constructor and attached on the first full rebind, and clicks come back through onItemClick by
 * position to the view model. Every method touches dirtyFlags only inside synchronized (this).
 */
package app.invitation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.designer.ui.invitation.InvitationBR;
import com.kakao.beauty.designer.ui.invitation.InvitationBindingAdapters;
import com.kakao.beauty.designer.ui.invitation.InvitationViewIds;
import com.kakao.beauty.designer.ui.invitation.InvitationViewModel;
import com.kakao.beauty.util.ViewBindingAdapters;
import clicklistener.PositionClickListener;

/**
 * Binds the invitation button row to an InvitationViewModel. Dirty bits: 0x1 hasInvitations
 * changed, 0x2 designerName changed, 0x4 viewModel replaced, 0x8 full rebind. Each mask below
 * lists the bits that can change that output, e.g. 0xd = 0x1|0x4|0x8 and 0xe = 0x2|0x4|0x8.
 */
public class InvitationButtonsBinding extends InvitationBindingBase implements PositionClickListener.OnItemClickListener {

    @Nullable
    private static final IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // VIEW_ID_MAP tells mapBindings which bindings slot receives a view found by id rather
        // than by a binding tag; slots 4 to 7 are filled this way and passed to the superclass
        // constructor.
        VIEW_ID_MAP.put(InvitationViewIds.imeLogoImage, 4);
        VIEW_ID_MAP.put(InvitationViewIds.imeLogoutButton, 5);
        VIEW_ID_MAP.put(InvitationViewIds.imeRegisterButton, 6);
        VIEW_ID_MAP.put(InvitationViewIds.imeBackButton, 7);
    }
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final MaterialButton acceptButton;
    @NonNull
    private final TextView statusText;
    // listeners
    @Nullable
    private final View.OnClickListener acceptClickListener;
    @Nullable
    private final View.OnClickListener cancelClickListener;

    // dirty flags
    private long dirtyFlags = -1;

    public InvitationButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array: slots 0 to 3 come from tagged views in the
        // layout and slots 4 to 7 from VIEW_ID_MAP.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private InvitationButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots: 0 observes hasInvitations and 1 observes
        // designerName. onFieldChange must use the same numbering.
        super(bindingComponent, root, 2
                , (View) bindings[4]
                , (TextView) bindings[5]
                , (View) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
        );
        this.container = (LinearLayout) bindings[0];
        // setTag(null) clears the binding tag that mapBindings used to find this view; the
        // id-mapped views in slots 4 to 7 carry no such tag and are left alone.
        this.container.setTag(null);
        this.acceptButton = (MaterialButton) bindings[2];
        this.acceptButton.setTag(null);
        this.emptyMessageText.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        setRootTag(root);

        // These position numbers are the case labels onItemClick switches on: 1 calls
        // onBackNavigated and 2 calls onLogoutButtonClicked.
        this.acceptClickListener = new PositionClickListener(this, 1);
        this.cancelClickListener = new PositionClickListener(this, 2);
        // invalidateAll replaces the initial -1 with 0x8, which lies inside every mask
        // executeBindings tests (0xd, 0xe, 0x8), so the first pass computes every output and
        // attaches both listeners.
        invalidateAll();
    }

    // listeners
    @Override
    public final void onItemClick(int position, View v) {
        switch (position) {
            case 1:
                // viewModel is read once into a local so the null check and the call use the same
                // object; a click before setViewModel, or after it was set to null, does nothing,
                // and positions other than 1 and 2 are ignored.
                InvitationViewModel viewModel = this.viewModel;
                boolean viewModelInvitations = (viewModel != null ? true : false);
                if (viewModelInvitations) {
                    viewModel.onBackNavigated();
                }
                break;
            case 2:
                InvitationViewModel viewModelLogout = this.viewModel;
                boolean viewModelNonAuthenticated = (viewModelLogout != null ? true : false);
                if (viewModelNonAuthenticated) {
                    viewModelLogout.onLogoutButtonClicked();
                }
                break;

        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change arriving while views are
            // being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean getHasInvitationsGetValueViewModelHasInvitationsNonAuthenticated = false;
        LiveData<Boolean> viewModelHasInvitations = null;
        LiveData<String> viewModelErrorMessage = null;
        Boolean getHasInvitationsGetValueViewModelHasInvitations = null;
        boolean getHasInvitationsGetValueViewModelHasInvitationsGetValue = false;
        String viewModelErrorMessageGetValue = null;
        InvitationViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: only designerName changed, so dirtyFlags is 0x2; 0x2 & 0xd is 0 and this
            // block is skipped, while 0x2 & 0xe is 2 and the designerName block runs. The
            // visibility update below tests the same 0xd mask, so the default false here never
            // reaches the container.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasInvitations
                        viewModelHasInvitations = viewModel.getHasInvitations();
                    }
                    // Registering even a null LiveData drops the observer on whatever slot 0 held
                    // before, so a replaced or cleared view model stops triggering
                    // onEnabledDataChanged.
                    updateLiveDataRegistration(0, viewModelHasInvitations);
                    // read viewModel.hasInvitations.getValue()
                    getHasInvitationsGetValueViewModelHasInvitations = ((viewModelHasInvitations != null) ? viewModelHasInvitations.getValue() : null);
                    // A null LiveData or an unset value counts as false, which makes the negated
                    // flag below true.
                    getHasInvitationsGetValueViewModelHasInvitationsGetValue = ((getHasInvitationsGetValueViewModelHasInvitations != null) ? getHasInvitationsGetValueViewModelHasInvitations : false);

                // read !viewModel.hasInvitations.getValue()
                getHasInvitationsGetValueViewModelHasInvitationsNonAuthenticated = !getHasInvitationsGetValueViewModelHasInvitationsGetValue;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.designerName
                    viewModelErrorMessage = viewModel.getDesignerName();
                }

                updateLiveDataRegistration(1, viewModelErrorMessage);

                if (viewModelErrorMessage != null) {
                    // read viewModel.designerName.getValue()
                    viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                }
            }

        }
        if ((dirtyFlags & 0xeL) != 0) {

                // set emptyMessage
                InvitationBindingAdapters.setEmptyMessageName(this.emptyMessageText, viewModelErrorMessageGetValue);
            }
        if ((dirtyFlags & 0xdL) != 0) {

                // The flag passed is true when hasInvitations is false or has no value.
                ViewBindingAdapters.setGoneUnless(this.container, getHasInvitationsGetValueViewModelHasInvitationsNonAuthenticated);
            }
        // The listeners are final and do not depend on the view model, so they are attached only
        // on a full rebind: the accept button gets position 1 and statusText gets position 2.
        if ((dirtyFlags & 0x8L) != 0) {

                // set clickListener
                ViewBindingAdapters.setOnSingleClick(this.acceptButton, this.acceptClickListener);
                // set clickListener
                ViewBindingAdapters.setOnSingleClick(this.statusText, this.cancelClickListener);

            }
        }

    @Override
    public void setViewModel(@Nullable InvitationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 lies in both 0xd and 0xe, so the next pass re-reads both LiveData objects from
            // the new model and moves both observer slots to them.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(InvitationBR.viewModel);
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        switch (localFieldId) {
            case 0: {
                return onEnabledDataChanged((LiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onTextDataChanged((LiveData<String>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onTextDataChanged(LiveData<String> viewModelErrorMessage, int fieldId) {
        // Only a whole-value change (_all) marks designerName dirty and returns true, which asks
        // for a rebind; any other field id returns false.
        if (fieldId == InvitationBR._all) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledDataChanged(LiveData<Boolean> viewModelHasInvitations, int fieldId) {
        // Same rule as onTextDataChanged, but setting 0x1 so only the hasInvitations outputs are
        // recomputed.
        if (fieldId == InvitationBR._all) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
