/*
 * Binds one agreement row by copying a clause's agree flag, two text fields and two visibility
 * flags onto the row's views. It also turns container clicks and checkbox changes into listener
 * calls that carry that clause. A long of dirty bits records what changed: 0x1 the clause, 0x2 the
 * listener, 0x4 a full invalidation, and executeBindings consumes them in one pass. The setters
 * set a bit and request a rebind, while the callbacks read the current fields at event time. The
 * constructor ends with invalidateAll, so the first pass attaches both listeners.
 */
package app.databinding.signup;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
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
import com.kakao.beauty.designer.ui.signup.SignUpBindingAdapters;
import com.kakao.beauty.util.ViewBindingAdapters;

import callback.CheckedListenerFactory;
import clicklistener.PositionClickListener;
import model.ServiceClause;
import res.BindingIds;
import res.ViewIds;

public class AgreementItemBindingImpl extends AgreementItemBinding implements CheckedListenerFactory.CheckedChangeHandler, PositionClickListener.OnItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no expressions, so it is mapped to slot 5 by id. The other
        // views fill slots 0 to 4 from their binding tags.
        sViewsWithIds.put(ViewIds.agreementItemDivider, 5);
    }

    /**
     * Created once in the constructor, so every full pass reattaches this same object.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener checkedListener;
    @Nullable
    private final View.OnClickListener clickListener;

    // bits of the bindings that still have to be executed
    private long dirtyFlags = -1L;

    public AgreementItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: container 0, checkbox 1, subtitle 2, title 3, icon 4 and divider 5, matching
        // the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    private AgreementItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[4],
                (AppCompatCheckBox) bindings[1],
                (TextView) bindings[3],
                (View) bindings[5],
                (TextView) bindings[2]);

        // The tags only served mapBindings. Clearing them leaves setTag free for other code.
        container.setTag(null);

        icon.setTag(null);

        checkBox.setTag(null);

        title.setTag(null);

        subtitle.setTag(null);

        // Marks the root view with this binding, so DataBindingUtil.getBinding on that view
        // returns this instance.
        setRootTag(root);
        // The numbers come back as the position argument, which both callbacks in this class
        // ignore.
        checkedListener = new CheckedListenerFactory(this, 2);
        clickListener = new PositionClickListener(this, 1);
        // Replaces the initial -1 with 0x4, so the first pass binds the clause values and attaches
        // both listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the 0x4 the constructor leaves until the first
            // pass runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the bits. 0x4 is in both masks in executeBindings, so it
            // alone triggers every step.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This row registers no observable fields (the count is 0), so no field change can mark it
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare. A value of the wrong type throws
        // ClassCastException at the cast.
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
            // 0x1 & 0x5 is nonzero, so the next pass rereads every clause property. 0x1 & 0x4 is
            // zero, so the listeners are not reattached.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.itemViewModel);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ServiceClauseListener handler) {
        this.handler = handler;
        synchronized (this) {
            // 0x2 is in neither mask, so a pass after only this change touches no views. The new
            // handler applies from the next click or toggle.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.handler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter running during the pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean itemViewModelAgree = false;
        ServiceClause itemViewModel = this.itemViewModel;
        java.lang.String itemViewModelDescription = null;
        java.lang.String itemViewModelTitle = null;
        boolean itemViewModelMandatory = false;
        boolean itemViewModelHasDescriptionValue = false;
        boolean itemViewModelHasContentUrlValue = false;
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null clause the defaults remain, and the adapters receive false for the agree
            // flag and both visibility flags and null for both texts.
            if (itemViewModel != null) {
                // read itemViewModel.agree
                itemViewModelAgree = itemViewModel.isAgree();
                // read itemViewModel.description
                itemViewModelDescription = itemViewModel.getDescription();
                // read itemViewModel.title
                itemViewModelTitle = itemViewModel.getTitle();
                // read itemViewModel.mandatory
                itemViewModelMandatory = itemViewModel.isMandatory();
                // read itemViewModel.getHasDescription()
                itemViewModelHasDescriptionValue = itemViewModel.getHasDescription();
                // read itemViewModel.getHasContentUrl()
                itemViewModelHasContentUrlValue = itemViewModel.getHasContentUrl();
            }
        }
        // listeners are attached before the values are bound
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(clickListener);
            // With a null attribute-change listener, the adapter installs checkedListener as it
            // is.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, checkedListener, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapters.setGoneUnless(this.icon, itemViewModelHasContentUrlValue);
            // The adapter only calls setChecked when the state differs. A change notifies the
            // checked listener attached just above, so rebinding a clause whose agree flag differs
            // from the box fires it.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemViewModelAgree);
            TextViewBindingAdapter.setText(this.title, itemViewModelDescription);
            ViewBindingAdapters.setGoneUnless(this.title, itemViewModelHasDescriptionValue);
            TextViewBindingAdapter.setText(this.subtitle, itemViewModelTitle);
            SignUpBindingAdapters.bindServiceClauseTitle(this.subtitle, itemViewModelMandatory);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Both fields are read at click time, so the latest handler and clause apply. A null
        // handler drops the click, and a null clause is passed on as null.
        ServiceClause itemViewModel = this.itemViewModel;
        ServiceClauseListener handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onClauseDetailClicked(itemViewModel);
        }
    }

    @Override
    public final void onCallbackCheckedChanged(int position, CompoundButton compoundButton, boolean checked) {
        // Forwards the new state together with the current clause. With no handler the change goes
        // unreported, but the box keeps its new state because nothing here resets it.
        ServiceClause itemViewModel = this.itemViewModel;
        ServiceClauseListener handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onServiceClauseChecked(itemViewModel, checked);
        }
    }
}
