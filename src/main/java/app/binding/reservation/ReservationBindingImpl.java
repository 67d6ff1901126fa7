/*
 * Maps the reservation screen's views into ReservationBinding's fields and accepts a
 * ReservationViewModel, but binds nothing from it. setViewModel only stores the reference, and
 * executeBindings only clears the dirty bits. The eight id entries place each child view in a
 * fixed slot of a nine-slot array, with slot 0 holding the top frame at the root. The constructor
 * then passes these slots to the base in the base's own parameter order.
 */
package app.binding.reservation;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kakao.beauty.designer.ui.reservation.ReservationBR;
import com.kakao.beauty.designer.ui.reservation.ReservationViewIds;

public class ReservationBindingImpl extends ReservationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must agree with the indices read in the constructor. For example, the time
     * table is stored in slot 4 and read back as bindings[4] for the last argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ReservationViewIds.lockableFrame, 1);
        sViewsWithIds.put(ReservationViewIds.scrollView, 2);
        sViewsWithIds.put(ReservationViewIds.bottomFrame, 3);
        sViewsWithIds.put(ReservationViewIds.timeTable, 4);
        sViewsWithIds.put(ReservationViewIds.emptyState, 5);
        sViewsWithIds.put(ReservationViewIds.leftPanel, 6);
        sViewsWithIds.put(ReservationViewIds.rightPanel, 7);
        sViewsWithIds.put(ReservationViewIds.reservationList, 8);
    }

    private long mDirtyFlags = -1L;

    public ReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,  9, sIncludes, sViewsWithIds));
    }
    private ReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                Object[] bindings
                ) {
        // localFieldCount 0 means no observable field is watched, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
              , (android.widget.LinearLayout) bindings[6]
              , (android.widget.LinearLayout) bindings[7]
              , (androidx.recyclerview.widget.RecyclerView) bindings[8]
              , (android.widget.FrameLayout) bindings[5]
              , (com.kakao.beauty.designer.ui.widget.LockableFrameLayout) bindings[1]
              , (androidx.core.widget.NestedScrollView) bindings[2]
              , (android.widget.FrameLayout) bindings[0]
              , (android.widget.FrameLayout) bindings[3]
              , (com.kakao.beauty.designer.ui.reservation.timetable.TimeTableView) bindings[4]
              );
        // Only the top frame, the root at slot 0, is reached through a binding tag, so it is the
        // only tag cleared.
        this.topFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 (0x2) is the full-rebind flag. Beyond making hasPendingBindings true until
            // executeBindings runs, it has no effect.
            mDirtyFlags = 0x2L;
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
        // The id is read from ReservationBR, not BindingVariables. setVariable returns true only
        // for ReservationBR.viewModel.
        if (ReservationBR.viewModel == variableId) {
            setViewModel((com.kakao.beauty.designer.ui.reservation.ReservationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.designer.ui.reservation.ReservationViewModel viewModel) {
        // No dirty bit is set and no rebind is requested, so assigning a view model changes no
        // view and leaves hasPendingBindings as it was.
        this.viewModel = viewModel;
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
