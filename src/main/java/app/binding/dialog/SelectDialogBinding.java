package app.binding.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.common.LayoutIds;
import com.kakao.beauty.designer.ui.widget.dialog.select.SelectData;
import com.kakao.beauty.designer.ui.widget.dialog.select.SelectEventListener;

/**
 * Abstract binding for the select dialog layout. It exposes the icon and label views and declares
 * the listener and selectData variables, whose setters subclasses implement.
 */
public abstract class SelectDialogBinding extends ViewDataBinding {

    @Bindable
    protected SelectEventListener listener;
    @Bindable
    protected SelectData selectData;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    /**
     * _localFieldCount is the number of observable fields the subclass registers. It is passed
     * unchanged to ViewDataBinding.
     */
    protected SelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }
    public abstract void setListener(@Nullable SelectEventListener listener);

    public abstract void setSelectData(@Nullable SelectData selectData);

    /**
     * Inflates the layout with the default DataBindingComponent.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param viewGroup The view group to attach the inflated View to.
     * @param attachToRoot Whether the inflated View should be attached to the root.
     * @return The ViewDataBinding corresponding to the inflated View.
     */
    @NonNull
    public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater,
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
    public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if LayoutIds.selectDialog maps to a SelectDialogBinding subclass.
        // Otherwise it throws ClassCastException.
        return (SelectDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.selectDialog,
                    viewGroup, attachToRoot, bindingComponent);
    }

}
