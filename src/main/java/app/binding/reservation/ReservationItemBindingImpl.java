/*
 * Maps a reservation row into ReservationItemBinding. The two dividers come from id lookups into
 * slots 1 and 2, and the container frame is the root in slot 0. With no variables or observed
 * fields, its single dirty bit only marks a full rebind, which executeBindings clears without
 * touching any view.
 */
package app.binding.reservation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kakao.beauty.designer.ui.reservation.ReservationViewIds;

public class ReservationItemBindingImpl extends ReservationItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ReservationViewIds.firstDivider, 1);
        sViewsWithIds.put(ReservationViewIds.secondDivider, 2);
    }

    private long mDirtyFlags = -1L;

    public ReservationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 holds the root container, and indices 1 and 2 hold the dividers
        // listed in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root,  3, sIncludes, sViewsWithIds));
    }
    private ReservationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                Object[] bindings
                ) {
        super(bindingComponent, root, 0
              , (android.view.View) bindings[1]
              , (android.view.View) bindings[2]
              , (android.widget.FrameLayout) bindings[0]
              );
        // Clears the root's binding tag once mapping has used it to find slot 0.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag; it keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }

}
