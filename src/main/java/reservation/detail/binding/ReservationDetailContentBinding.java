/*
 * Holds the views of the reservation info block as public final fields, plus the bound
 * ReservationDetailViewModel, and leaves the binding work to a concrete subclass. That subclass
 * passes its views to the protected constructor and implements setViewModel. getViewModel only
 * reads the protected field back, so it returns null until something assigns it.
 */
package reservation.detail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailViewModel;

/**
 * Binding of the reservation info block of the detail screen: the in-app badge, status, customer,
 * treatment time, reservation number and the phone row with its call button.
 */
public abstract class ReservationDetailContentBinding extends ViewDataBinding {
    @NonNull
    public final TextView callButton;
    /**
     * Guidelines are invisible ConstraintLayout anchors that only position other views;
     * guidelineStart, guidelineCenter and guidelineEnd hold no data.
     */
    @NonNull
    public final Guideline guidelineStart;
    /**
     * Setting the visibility of a ConstraintLayout Group shows or hides every view it references,
     * so regretGroup, regretStatusGroup, remainingTimeGroup and ticketGroup each toggle several
     * views at once.
     */
    @NonNull
    public final Group regretGroup;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView regretStatusText;
    @NonNull
    public final Group regretStatusGroup;
    @NonNull
    public final TextView phoneLabel;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView treatmentLabel;
    @NonNull
    public final TextView treatmentStartTimeText;
    @NonNull
    public final View typeBackground;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final Guideline guidelineCenter;
    @NonNull
    public final ImageView typeIcon;
    @NonNull
    public final Group remainingTimeGroup;
    @NonNull
    public final Group ticketGroup;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView remainingTimeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Guideline guidelineEnd;

    @Bindable
    protected ReservationDetailViewModel viewModel;

    /**
     * The parameters are positional and repeat types, with ten TextViews among them. Swapping two
     * of the same type still compiles but binds the wrong view, so the subclass call must follow
     * this order exactly.
     */
    protected ReservationDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView callButton
        , Guideline guidelineStart
        , Group regretGroup
        , TextView headerText
        , TextView regretStatusText
        , Group regretStatusGroup
        , TextView phoneLabel
        , TextView phoneText
        , TextView treatmentLabel
        , TextView treatmentStartTimeText
        , View typeBackground
        , View topDivider
        , View bottomDivider
        , Guideline guidelineCenter
        , ImageView typeIcon
        , Group remainingTimeGroup
        , Group ticketGroup
        , TextView typeText
        , TextView remainingTimeText
        , TextView dateText
        , ConstraintLayout rootLayout
        , Guideline guidelineEnd
    ) {
        // The base binding is set up first; _localFieldCount sizes its table of observed fields
        // for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.callButton = callButton;
        this.guidelineStart = guidelineStart;
        this.regretGroup = regretGroup;
        this.headerText = headerText;
        this.regretStatusText = regretStatusText;
        this.regretStatusGroup = regretStatusGroup;
        this.phoneLabel = phoneLabel;
        this.phoneText = phoneText;
        this.treatmentLabel = treatmentLabel;
        this.treatmentStartTimeText = treatmentStartTimeText;
        this.typeBackground = typeBackground;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.guidelineCenter = guidelineCenter;
        this.typeIcon = typeIcon;
        this.remainingTimeGroup = remainingTimeGroup;
        this.ticketGroup = ticketGroup;
        this.typeText = typeText;
        this.remainingTimeText = remainingTimeText;
        this.dateText = dateText;
        this.rootLayout = rootLayout;
        this.guidelineEnd = guidelineEnd;
    }

    public abstract void setViewModel(@Nullable ReservationDetailViewModel viewModel);

    @Nullable
    public ReservationDetailViewModel getViewModel() {
        return viewModel;
    }
}
