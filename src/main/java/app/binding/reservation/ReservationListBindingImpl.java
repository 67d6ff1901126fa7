/*
 * Keeps the included binding in step with this one, which is this binding's only work.
 * Invalidation, pending-binding checks and the lifecycle owner are all passed on to
 * includedTimePointer. executeBindings just clears its own flags and runs the included binding's
 * pending work. A change reported for local field 0, the included binding, marks this binding
 * dirty.
 */
package app.binding.reservation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.kakao.beauty.designer.ui.reservation.ReservationBR;
import com.kakao.beauty.designer.ui.reservation.ReservationLayouts;
import com.kakao.beauty.designer.ui.reservation.ReservationViewIds;

public class ReservationListBindingImpl extends ReservationListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots. Slot 0, the root container, includes
        // include_current_time_pointer_layout, whose binding lands in slot 1, while the
        // RecyclerView is found by id and placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_current_time_pointer_layout"},
            new int[] {1},
            new int[] {ReservationLayouts.include_current_time_pointer_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ReservationViewIds.recycler_view, 2);
    }

    public ReservationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReservationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single case, field 0, that onFieldChange handles.
        super(bindingComponent, root, 1
            , (ReservationItemBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Links the included binding to this one as its containing binding.
        setContainedBinding(this.includedTimePointer);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated along with this one, so a full rebind reaches both.
        includedTimePointer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (includedTimePointer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTimePointer.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTimePointer((ReservationItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTimePointer(ReservationItemBinding IncludedTimePointer, int fieldId) {
        // Only a change to all of the included binding's properties sets bit 0. Any other property
        // id is ignored and returns false.
        if (fieldId == ReservationBR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings now, in the same pass.
        executeBindingsOn(includedTimePointer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedTimePointer
        flag 1 (0x2L): null
    flag mapping end*/
}
