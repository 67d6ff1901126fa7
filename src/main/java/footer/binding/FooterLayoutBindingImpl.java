/*
 * Resolves the footer layout's views into the base fields and binds nothing else, since the layout
 * has no variables. The constructor maps three slots, tags the root and runs invalidateAll.
 * executeBindings then only clears the pending flag, so hasPendingBindings turns false after the
 * first pass.
 */
package footer.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import footer.FooterIds;

public class FooterLayoutBindingImpl extends FooterLayoutBinding  {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    // Maps view ids to their index in the bindings array
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // The image and container are found by id at slots 1 and 2; slot 0 is the ConstraintLayout
        // root read in the constructor.
        VIEW_IDS.put(FooterIds.image, 1);

        VIEW_IDS.put(FooterIds.container, 2);

    }

    @NonNull

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * A single bit, 0x1, marks a pending pass; -1 is nonzero, so hasPendingBindings is true even
     * before the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public FooterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }
    private FooterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; this returns true for any id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
