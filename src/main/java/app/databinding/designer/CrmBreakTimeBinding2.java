/*
 * Abstract binding for a two-row break-time form. It keeps a LinearLayout, a start and an end
 * included input row, and a bindable CrmBreakTimeViewModel slot that subclasses set through
 * setViewModel.
 */
package app.databinding.designer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.reservation.request.crm.CrmBreakTimeViewModel;

public abstract class CrmBreakTimeBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final InputLayoutIncludeBinding startInputLayout;
    @NonNull
    public final InputLayoutIncludeBinding endInputLayout;
    // variables
    @Bindable
    protected CrmBreakTimeViewModel viewModel;

    /**
     * Subclasses pass views already cast from their binding lookup. The local field count must
     * cover every field id they register, 0 to 3 in the implementation here.
     */
    protected CrmBreakTimeBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout
        , InputLayoutIncludeBinding startInputLayout
        , InputLayoutIncludeBinding endInputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.startInputLayout = startInputLayout;
        this.endInputLayout = endInputLayout;
    }
    public abstract void setViewModel(@Nullable CrmBreakTimeViewModel ViewModel);

}
