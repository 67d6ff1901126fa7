package app.binding.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.common.LayoutIds;
import com.kakao.beauty.designer.ui.widget.dialog.timepicker.SelectTimeItem;

/**
 * Abstract binding for the time picker layout. It has a single viewModel variable and exposes no
 * named views.
 */
public abstract class TimePickerBinding2 extends ViewDataBinding {

    @Bindable
    protected SelectTimeItem viewModel;

    protected TimePickerBinding2(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SelectTimeItem viewModel);

    /**
     * Inflates the layout with the default DataBindingComponent.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param viewGroup The view group to attach the inflated View to.
     * @param attachToRoot Whether the inflated View should be attached to the root.
     * @return The ViewDataBinding corresponding to the inflated View.
     */
    @NonNull
    public static TimePickerBinding2 inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil holds as default when this is called, which may
        // be null.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param viewGroup The view group to attach the inflated View to.
     * @param attachToRoot Whether the inflated View should be attached to the root.
     * @param bindingComponent The DataBindingComponent or null.
     * @return The ViewDataBinding corresponding to the inflated View.
     */
    @Deprecated
    @NonNull
    public static TimePickerBinding2 inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if LayoutIds.timePicker maps to a TimePickerBinding2 subclass.
        // Otherwise it throws ClassCastException.
        return (TimePickerBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.timePicker,
                    viewGroup, attachToRoot, bindingComponent);
    }

}
