/*
 * Maps the image viewer layout's views into the base fields; there are no variables, so binding
 * passes only clear the pending flag. The constructor sizes the lookup at six slots, casts each
 * slot to its field, tags the root and schedules a first pass through invalidateAll.
 */
package imageviewer.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.R;

public class ImageViewerBindingImpl extends ImageViewerBinding  {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    // Maps view ids to their index in the bindings array
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // The five child views are found by id at slots 1 through 5; slot 0 is the root
        // ConstraintLayout, passed as rootLayout. Changing an index here requires the same change
        // in the constructor's casts, or a view lands in the wrong field or fails its cast.
        VIEW_IDS.put(R.id.recyclerView, 1);

        VIEW_IDS.put(R.id.overlay, 2);

        VIEW_IDS.put(R.id.spacer, 3);

        VIEW_IDS.put(R.id.appBar, 4);

        VIEW_IDS.put(R.id.toolbar, 5);

    }

    /**
     * Nonzero from the start, so hasPendingBindings reports true until executeBindings clears it;
     * invalidateAll then sets the single 0x1 bit.
     */
    private long dirtyFlags = -1;

    public ImageViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }
    private ImageViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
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
