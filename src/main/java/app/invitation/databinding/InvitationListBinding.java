/*
 * Passes the view model's designerName to setWelcomeMessageName for the footer text and repeats
 * this whenever that LiveData changes. setViewModel and the LiveData callback mark dirty bits and
 * call requestRebind; executeBindings clears the bits, re-points observer slot 0 at the current
 * designerName and hands its value on. headerText and itemList are located but not bound here.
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
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.designer.ui.invitation.InvitationBR;
import com.kakao.beauty.designer.ui.invitation.InvitationBindingAdapters;
import com.kakao.beauty.designer.ui.invitation.InvitationViewIds;
import com.kakao.beauty.designer.ui.invitation.InvitationViewModel;

/**
 * Binds the list layout's footer to the view model's designerName. Dirty bits: 0x1 designerName
 * changed, 0x2 viewModel replaced, 0x4 full rebind; 0x7 covers all three.
 */
public class InvitationListBinding extends InvitationListBaseBinding {

    @Nullable
    private static final IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Views located by id rather than by tag go into slots 2 and 3, which the constructor
        // passes to the superclass as headerText and itemList.
        VIEW_ID_MAP.put(InvitationViewIds.imeProgressImage, 2);
        VIEW_ID_MAP.put(InvitationViewIds.imeLoadingText, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    // dirty flags
    private long dirtyFlags = -1;

    public InvitationListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the tagged footer, and 2 and 3 the id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private InvitationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, 0, which observes designerName; onFieldChange uses the same number.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
        );
        // Only the tagged views, footer and root, have a binding tag to clear.
        this.footerText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // invalidateAll replaces the initial -1 with 0x4, inside the 0x7 mask, so the first pass
        // registers the observer and sets the footer.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock so a change during the pass sets a fresh bit for
            // the next one.
            this.dirtyFlags = 0;
        }
        String viewModelErrorMessage = null;
        LiveData<String> viewModelErrorMessageLiveData = null;
        InvitationViewModel viewModel = this.viewModel;
        // Every dirty bit falls inside 0x7, so any change redoes the whole chain; e.g.
        // designerName changing gives 0x1, 0x1 & 0x7 is 1, the same LiveData is fetched again and
        // its new value read.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.designerName
                viewModelErrorMessageLiveData = viewModel.getDesignerName();
            }

            // Still runs with a null view model, dropping the observer on the previous
            // designerName.
            updateLiveDataRegistration(0, viewModelErrorMessageLiveData);

            if (viewModelErrorMessageLiveData != null) {
                // read viewModel.designerName.getValue()
                viewModelErrorMessage = viewModelErrorMessageLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // set welcomeMessage
                InvitationBindingAdapters.setWelcomeMessageName(this.footerText, viewModelErrorMessage);

            }
    }

    @Override
    public void setViewModel(@Nullable InvitationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 makes the next pass fetch designerName from the new model, moving slot 0's
            // observer to it.
            dirtyFlags |= 0x2L;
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
            dirtyFlags = 0x4L;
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
                return onTextDataChanged((LiveData<String>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onTextDataChanged(LiveData<String> viewModelErrorMessage, int fieldId) {
        // Only a whole-value change (_all) marks the footer dirty and returns true so a rebind
        // follows; other field ids return false.
        if (fieldId == InvitationBR._all) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
