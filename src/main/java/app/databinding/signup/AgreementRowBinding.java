/*
 * Declares the view holder for a simpler agreement row with a divider, a container, a checkbox and
 * a label, plus bindable clause and listener variables. Instances come from the library inflater
 * for the row layout. The subclass supplies the setters that flag changes for rebinding.
 */
package app.databinding.signup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.signup.ServiceClauseListener;

import model.ServiceClause;
import res.LayoutIds;

public abstract class AgreementRowBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    /**
     * This field holds the row's container view. In the subclass constructor a parameter also
     * named root hides it, so this.root is needed there to reach the field.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final TextView label;
    @Bindable
    protected ServiceClause itemViewModel;
    @Bindable
    protected ServiceClauseListener handler;

    /**
     * The subclass passes zero for _localFieldCount because it observes no fields.
     */
    protected AgreementRowBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, ConstraintLayout root, AppCompatCheckBox checkBox, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.root = root;
        this.checkBox = checkBox;
        this.label = label;
    }

    @NonNull
    public static AgreementRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return AgreementRowBinding.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unused")
    public static AgreementRowBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // inflateInternal returns the binding created for this layout id, typed to this class by
        // inference.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.agreementRow, root, attachToRoot, dataBindingComponent);
    }

    public abstract void setHandler(@Nullable ServiceClauseListener handler);

    /**
     * The subclass marks the clause dirty here, so the box and label refresh on the next pass.
     */
    public abstract void setItemViewModel(@Nullable ServiceClause itemViewModel);

    @Nullable
    public ServiceClauseListener getHandler() {
        return handler;
    }

    @Nullable
    public ServiceClause getItemViewModel() {
        return itemViewModel;
    }
}
