/*
 * Binds a clause to a row with a single checkbox. The box shows the clause's agree flag, the label
 * shows its title, and each toggle goes to the listener with the clause and the new state. The
 * dirty bits are 0x1 for the clause, 0x2 for the listener and 0x4 for a full invalidation. Unlike
 * the richer row, this one binds values before attaching the checked listener, so on the first
 * pass the initial setChecked reaches no listener of this binding.
 */
package app.databinding.signup;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kakao.beauty.designer.ui.signup.ServiceClauseListener;

import callback.CheckedListenerFactory;
import model.ServiceClause;
import res.BindingIds;
import res.ViewIds;

public class AgreementRowBindingImpl extends AgreementRowBinding implements CheckedListenerFactory.CheckedChangeHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is found by id, while slots 0 to 2 come from binding tags.
        sViewsWithIds.put(ViewIds.agreementRowDivider, 3);
    }

    @Nullable
    private final CompoundButton.OnCheckedChangeListener checkedListener;

    // bits of the bindings that still have to be executed
    private long dirtyFlags = -1L;

    public AgreementRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private AgreementRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[3],
                (ConstraintLayout) bindings[0],
                (AppCompatCheckBox) bindings[1],
                (TextView) bindings[2]);

        // this.root is the container field. The bare root parameter is the inflated view that is
        // passed to setRootTag below.
        this.root.setTag(null);

        checkBox.setTag(null);

        label.setTag(null);

        setRootTag(root);
        // The number returns as the position argument, which onCallbackCheckedChanged ignores.
        checkedListener = new CheckedListenerFactory(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls in both masks, so the next pass binds the values and attaches the
            // listener.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.itemViewModel == variableId) {
            setItemViewModel((ServiceClause) variable);
        } else if (BindingIds.handler == variableId) {
            setHandler((ServiceClauseListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable ServiceClause itemViewModel) {
        this.itemViewModel = itemViewModel;
        synchronized (this) {
            // 0x1 & 0x5 is nonzero, so the box and label refresh. Once a pass has attached the
            // listener, a changed agree flag is reported as a toggle.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.itemViewModel);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ServiceClauseListener handler) {
        this.handler = handler;
        synchronized (this) {
            // 0x2 matches no mask; the handler is only read when the box is toggled.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.handler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemViewModelTitle = null;
        boolean itemViewModelAgree = false;
        ServiceClause itemViewModel = this.itemViewModel;
        if ((dirtyFlags & 0x5L) != 0) {


            // A null clause leaves the box unchecked and gives the label null text.
            if (itemViewModel != null) {
                // read itemViewModel.title
                itemViewModelTitle = itemViewModel.getTitle();
                // read itemViewModel.agree
                itemViewModelAgree = itemViewModel.isAgree();
            }
        }
        // Values are set before the listener. On the first pass setChecked therefore cannot notify
        // checkedListener, but on later clause-only passes it can.
        if ((dirtyFlags & 0x5L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemViewModelAgree);
            TextViewBindingAdapter.setText(this.label, itemViewModelTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, checkedListener, null);
        }
    }

    @Override
    public final void onCallbackCheckedChanged(int position, CompoundButton compoundButton, boolean checked) {
        ServiceClause itemViewModel = this.itemViewModel;
        ServiceClauseListener handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        // Without a handler the toggle is dropped, and the box keeps its new state because nothing
        // resets it.
        if (handlerJavaLangObjectNull) {


            handler.onServiceClauseToggled(itemViewModel, checked);
        }
    }
}
