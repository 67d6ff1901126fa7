/*
 * Declares the views and nested bindings of an offline reservation form and leaves the view-model
 * setter to the concrete binding. The three schedule rows are InputLayoutIncludeBinding, which
 * only show a value and take clicks, while the customer name, menu and memo fields are
 * IncludeEditInputLayoutBinding, which write typed text back to a flow. The memo field is typed as
 * that base class although IncludeOfflineReservationBinding2 maps it from the memo layout.
 * IncludeOfflineReservationBinding2 passes every view in from its mapped bindings.
 */
package app.databinding.designer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.reservation.request.offline.OfflineReservationViewModel;

/**
 * Binding of include_offline_reservation: the date, start and end rows and the customer name,
 * menu and memo fields of an offline reservation.
 */
public abstract class IncludeOfflineReservationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final InputLayoutIncludeBinding dateInputLayout;
    @NonNull
    public final InputLayoutIncludeBinding startInputLayout;
    @NonNull
    public final InputLayoutIncludeBinding endInputLayout;
    @NonNull
    public final IncludeEditInputLayoutBinding customerNameInputLayout;
    @NonNull
    public final IncludeEditInputLayoutBinding menuNameInputLayout;
    @NonNull
    public final IncludeEditInputLayoutBinding memoInputLayout;

    @Bindable
    protected OfflineReservationViewModel viewModel;

    /**
     * _localFieldCount is the number of observed slots the subclass registers;
     * IncludeOfflineReservationBinding2 passes 3.
     */
    protected IncludeOfflineReservationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout
        , InputLayoutIncludeBinding dateInputLayout
        , InputLayoutIncludeBinding startInputLayout
        , InputLayoutIncludeBinding endInputLayout
        , IncludeEditInputLayoutBinding customerNameInputLayout
        , IncludeEditInputLayoutBinding menuNameInputLayout
        , IncludeEditInputLayoutBinding memoInputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.dateInputLayout = dateInputLayout;
        this.startInputLayout = startInputLayout;
        this.endInputLayout = endInputLayout;
        this.customerNameInputLayout = customerNameInputLayout;
        this.menuNameInputLayout = menuNameInputLayout;
        this.memoInputLayout = memoInputLayout;
    }

    /**
     * IncludeOfflineReservationBinding2 stores the value in viewModel, which getViewModel returns;
     * it is null until set.
     */
    public abstract void setViewModel(@Nullable OfflineReservationViewModel viewModel);

    @Nullable
    public OfflineReservationViewModel getViewModel() {
        return viewModel;
    }
}
