/*
 * Builds the deny dialog's binding from an inflated view. mapBindings walks the root into a
 * two-slot array, and the private constructor hands the button in slot 1 to the base class. The
 * dirty flag only tracks whether a first pass is still pending. There are no variables and no
 * observed fields, so every setter and change hook reports false.
 */
package app.invitation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.designer.ui.invitation.InvitationViewIds;

/**
 * Binds the invitation-deny dialog. It binds no expressions: slot 0 is the root and slot 1 the
 * confirm button, found by id.
 */
public class DialogInvitationDenyBinding extends InvitationDenyBinding {

    @Nullable
    private static final IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Maps the button's view id to slot 1, so mapBindings finds it by id rather than by a binding
     * tag.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(InvitationViewIds.confirmButton, 1);
    }

    // views
    @NonNull
    private final View rootLayout;

    // dirty flags
    private long dirtyFlags = -1;

    public DialogInvitationDenyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 must be the highest slot used plus one, or bindings[1] would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private DialogInvitationDenyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
        );
        this.rootLayout = (View) bindings[0];
        // Clears the tag that marked the root for mapBindings; setRootTag then stores this binding
        // on the root view instead.
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the bit that invalidateAll set.
            dirtyFlags = 0;
        }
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
            // The only bit this binding uses. hasPendingBindings stays true until executeBindings
            // runs.
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
