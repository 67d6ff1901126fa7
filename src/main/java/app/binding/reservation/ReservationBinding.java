/*
 * Abstract binding for the reservation screen. It exposes the screen's layout containers,
 * reservation list, empty state and time table as public final views, and it holds a
 * ReservationViewModel whose setter subclasses implement. Instances are obtained from an
 * already-inflated view through bind, not by inflating a layout here.
 */
package app.binding.reservation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.designer.ui.reservation.ReservationLayouts;
import com.kakao.beauty.designer.ui.reservation.ReservationViewModel;
import com.kakao.beauty.designer.ui.reservation.timetable.TimeTableView;
import com.kakao.beauty.designer.ui.widget.LockableFrameLayout;

public abstract class ReservationBinding extends ViewDataBinding {

    /**
     * A bindable view-model slot; the subclass setter decides whether assigning it schedules any
     * rebind.
     */
    @Bindable
    protected ReservationViewModel viewModel;

    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final RecyclerView reservationList;
    @NonNull
    public final FrameLayout emptyState;
    @NonNull
    public final LockableFrameLayout lockableFrame;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final FrameLayout topFrame;
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final TimeTableView timeTable;

    protected ReservationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout leftPanel
        , LinearLayout rightPanel
        , RecyclerView reservationList
        , FrameLayout emptyState
        , LockableFrameLayout lockableFrame
        , NestedScrollView scrollView
        , FrameLayout topFrame
        , FrameLayout bottomFrame
        , TimeTableView timeTable
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.reservationList = reservationList;
        this.emptyState = emptyState;
        this.lockableFrame = lockableFrame;
        this.scrollView = scrollView;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.timeTable = timeTable;
    }
    public abstract void setViewModel(@Nullable ReservationViewModel viewModel);

    /**
     * The view must be the root of the reservation layout, because the delegate's cast assumes the
     * binding built for it is a ReservationBinding.
     */
    public static ReservationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
     *
     * @param view The root view of the inflated layout.
     * @param bindingComponent The DataBindingComponent or null.
     * @return The ViewDataBinding that is bound to the given view.
     */
    @Deprecated
    public static ReservationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class the mapper builds for this view. Passing a
        // view from another layout does not yield a ReservationBinding, and the cast fails.
        return (ReservationBinding)bind(bindingComponent, view, ReservationLayouts.reservation);
    }
}
