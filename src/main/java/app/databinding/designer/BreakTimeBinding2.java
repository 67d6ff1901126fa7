/*
 * Abstract binding for a break-time form. It holds a LinearLayout and three included input-row
 * bindings as final fields, plus a bindable view-model slot that subclasses fill through
 * setViewModel. Subclasses supply the four views from their own binding lookup and implement the
 * rebind logic.
 */
package app.databinding.designer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.reservation.request.breaktime.BreakTimeViewModel;

public abstract class BreakTimeBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final InputLayoutIncludeBinding firstInputLayout;
    @NonNull
    public final InputLayoutIncludeBinding secondInputLayout;
    @NonNull
    public final InputLayoutIncludeBinding thirdInputLayout;
    // variables
    @Bindable
    protected BreakTimeViewModel viewModel;

    /**
     * The local field count goes straight to ViewDataBinding and must cover every local field id a
     * subclass registers, such as 0 to 5 in the implementation here.
     */
    protected BreakTimeBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout
        , InputLayoutIncludeBinding firstInputLayout
        , InputLayoutIncludeBinding secondInputLayout
        , InputLayoutIncludeBinding thirdInputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
    }
    public abstract void setViewModel(@Nullable BreakTimeViewModel ViewModel);

}
