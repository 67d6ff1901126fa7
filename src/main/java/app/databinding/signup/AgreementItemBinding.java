/*
 * Declares the typed view holder for one agreement list row. It exposes six non-null views found
 * in the inflated layout and holds two bindable variables: the clause shown and the listener that
 * receives row events. Both static factories go through the library inflater with the row's layout
 * id, so callers obtain an instance through the library rather than by a constructor. Subclasses
 * implement the two setters so that a change marks the row for rebinding.
 */
package app.databinding.signup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class AgreementItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final TextView title;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView subtitle;
    /**
     * Read by the getters below and written by the subclass setters; assigning the field directly
     * requests no rebind.
     */
    @Bindable
    protected ServiceClause itemViewModel;
    @Bindable
    protected ServiceClauseListener handler;

    /**
     * Receives views the subclass has already located. _localFieldCount is the number of
     * observable fields the subclass tracks, and the subclass passes zero for this row.
     */
    protected AgreementItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, ImageView icon, AppCompatCheckBox checkBox, TextView title, View divider, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.checkBox = checkBox;
        this.title = title;
        this.divider = divider;
        this.subtitle = subtitle;
    }

    @NonNull
    public static AgreementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component. With attachToRoot false, root only
        // supplies layout params and the row is not added to it.
        return AgreementItemBinding.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unused")
    public static AgreementItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.agreementItem, root, attachToRoot, dataBindingComponent);
    }

    /**
     * Implementations store the listener and set a dirty bit. The listener is read when the row is
     * clicked or its box is toggled.
     */
    public abstract void setHandler(@Nullable ServiceClauseListener handler);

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
