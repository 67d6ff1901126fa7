/*
 * Abstract data-binding base for a reservation detail layout. It holds final references to the
 * layout's guidelines, divider, group, root and text views, plus the bindable view model. A
 * concrete subclass finds the inflated views, passes them to the constructor in parameter order
 * and implements setViewModel, which its binding pass relies on to store the model in viewModel.
 */
package reservation.detail.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailViewModel;

public abstract class ReservationDetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final View divider;
    @NonNull
    public final Guideline guidelineCenter;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final Group detailGroup;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final TextView memoText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView statusText;
    /**
     * Shared with subclasses: their setViewModel writes it and their binding pass reads it. It may
     * be null, and subclass code checks for null before use.
     */
    @Bindable
    protected ReservationDetailViewModel viewModel;

    /**
     * Each view argument is stored exactly as given. localFieldCount goes to ViewDataBinding as
     * the number of observable fields the subclass tracks; ReservationDetailSummaryBinding passes
     * 1, for its reservation LiveData.
     */
    protected ReservationDetailBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Guideline guidelineStart
        , View divider
        , Guideline guidelineCenter
        , TextView titleText
        , TextView nameText
        , Group detailGroup
        , TextView priceText
        , TextView dateText
        , TextView timeText
        , ConstraintLayout rootLayout
        , Guideline guidelineEnd
        , TextView memoText
        , TextView countText
        , TextView statusText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.guidelineStart = guidelineStart;
        this.divider = divider;
        this.guidelineCenter = guidelineCenter;
        this.titleText = titleText;
        this.nameText = nameText;
        this.detailGroup = detailGroup;
        this.priceText = priceText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.rootLayout = rootLayout;
        this.guidelineEnd = guidelineEnd;
        this.memoText = memoText;
        this.countText = countText;
        this.statusText = statusText;
    }

    /**
     * A null model is accepted; subclasses then bind defaults and stop observing any reservation
     * LiveData.
     */
    public abstract void setViewModel(@Nullable ReservationDetailViewModel viewModel);
}
