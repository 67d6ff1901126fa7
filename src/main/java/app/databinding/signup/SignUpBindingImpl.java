/*
 * Drives the sign-up screen. It enables the submit button from the view model's canSignUp
 * LiveData, passes the mobile view model into the nested verification binding, and turns submit
 * clicks into onSignUpButtonClicked. The dirty bits are 0x1 nested-binding change, 0x2 LiveData
 * change, 0x4 mobile view model, 0x10 sign-up view model and 0x20 full invalidation, and
 * executeBindings tests them with the masks 0x32, 0x24 and 0x20. invalidateAll, hasPendingBindings
 * and setLifecycleOwner all forward to the nested binding, and each pass ends by executing it. A
 * lifecycle owner must be set for the LiveData to deliver updates.
 */
package app.databinding.signup;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.designer.ui.mobile.LayoutIds;
import com.kakao.beauty.designer.ui.mobile.MobileVerificationViewModel;
import com.kakao.beauty.designer.ui.signup.SignUpListener;
import com.kakao.beauty.designer.ui.signup.SignUpViewModel;

import clicklistener.PositionClickListener;
import res.BindingIds;
import res.ViewIds;
import app.ui.verification.MobileVerificationContentBinding;

public class SignUpBindingImpl extends SignUpBinding implements PositionClickListener.OnItemClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 1, the inner layout, includes the mobile-verification layout, whose binding fills
        // slot 3.
        sIncludes.setIncludes(1, new String[]{"item_mobile_verification"}, new int[]{3},
                new int[]{LayoutIds.itemLayoutId});
        sViewsWithIds = new SparseIntArray();
        // Views with ids and no expressions take slots 4 to 9.
        sViewsWithIds.put(ViewIds.container, 4);
        sViewsWithIds.put(ViewIds.appBar, 5);
        sViewsWithIds.put(ViewIds.toolbar, 6);
        sViewsWithIds.put(ViewIds.list, 7);
        sViewsWithIds.put(ViewIds.divider, 8);
        sViewsWithIds.put(ViewIds.footerFrame, 9);

    }

    @Nullable
    private final View.OnClickListener submitClickListener;
    /**
     * Slot 1 is the parent of the included section; the base class does not expose it.
     */
    @NonNull
    private final LinearLayout container2;

    // bits of the bindings that still have to be executed
    private long dirtyFlags = -1L;

    public SignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }

    private SignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (AppBarLayout) bindings[5],
                (LinearLayout) bindings[4],
                (MobileVerificationContentBinding) bindings[3],
                (FrameLayout) bindings[0],
                (RecyclerView) bindings[7],
                (View) bindings[8],
                (MaterialButton) bindings[2],
                (FrameLayout) bindings[9],
                (Toolbar) bindings[6]);

        container2 = (LinearLayout) bindings[1];
        container2.setTag(null);

        // Links the nested binding to this one, so its rebind requests are coordinated through the
        // outer binding.
        setContainedBinding(includedMobile);
        contentFrame.setTag(null);

        submitButton.setTag(null);

        setRootTag(root);
        // The number returns as the position argument, which onItemClick ignores.
        submitClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the nested binding also counts, because every outer pass executes
        // it.
        if (includedMobile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Decimal 32 is 0x20, which all three masks contain, so the next pass runs every step.
            dirtyFlags = 32;
        }
        // Invalidates the nested binding as well, so both are fully rebound.
        includedMobile.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 carries change reports from the nested binding. Local field 1 carries them
        // from the canSignUp LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onMobileChanged((MobileVerificationContentBinding) object, fieldId);
            case 1:
                return onStateChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onMobileChanged(MobileVerificationContentBinding Mobile, int fieldId) {
        // Only a whole-object change (BindingIds.all) is handled, and returning true lets the base
        // class schedule a rebind. 0x1 is in none of the masks, so that pass only re-executes the
        // nested binding.
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onStateChanged(LiveData<Boolean> signUpViewModelCanSignUp, int fieldId) {
        // 0x2 is in mask 0x32, so the next pass rereads the LiveData value and updates the button.
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the nested binding's LiveData an owner as well, so those values also
        // update.
        includedMobile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.mobileViewModel == variableId) {
            setMobileViewModel((MobileVerificationViewModel) variable);
        } else if (BindingIds.handler == variableId) {
            setStepViewModel((SignUpListener) variable);
        } else if (BindingIds.signUpViewModel == variableId) {
            setSignUpViewModel((SignUpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMobileViewModel(@Nullable MobileVerificationViewModel mobileViewModel) {
        this.mobileViewModel = mobileViewModel;
        synchronized (this) {
            // 0x4 & 0x24 is nonzero, so the next pass hands this model to the nested binding.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.mobileViewModel);
        super.requestRebind();
    }

    @Override
    public void setSignUpViewModel(@Nullable SignUpViewModel signUpViewModel) {
        this.signUpViewModel = signUpViewModel;
        synchronized (this) {
            // 0x10 & 0x32 is nonzero, so the next pass fetches canSignUp again and moves the
            // observation to the new LiveData.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.signUpViewModel);
        super.requestRebind();
    }

    public void setStepViewModel(@Nullable SignUpListener stepViewModel) {
        // Only stores the value: it sets no dirty bit, sends no notifyPropertyChanged and requests
        // no rebind. No binding step or callback in this class reads the field.
        this.stepViewModel = stepViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits under the lock keeps bits set during the pass for the
            // next one.
            this.dirtyFlags = 0;
        }
        boolean signUpViewModelCanSignUpBoolean0 = false;
        MobileVerificationViewModel mobileViewModel = this.mobileViewModel;
        SignUpViewModel signUpViewModel = this.signUpViewModel;
        LiveData<Boolean> signUpViewModelCanSignUp = null;

        if ((dirtyFlags & 0x32L) != 0) {

            if (signUpViewModel != null) {
                signUpViewModelCanSignUp = signUpViewModel.getCanSignUp();
            }
            // Registering under local id 1 drops any LiveData registered there before. A null
            // argument leaves nothing registered.
            updateLiveDataRegistration(1, signUpViewModelCanSignUp);

            // safeUnbox turns null into false. With no view model, no LiveData or no value yet,
            // the button is disabled, and a value of TRUE enables it.
            signUpViewModelCanSignUpBoolean0 = ViewDataBinding.safeUnbox(
                    signUpViewModelCanSignUp != null ? signUpViewModelCanSignUp.getValue() : null);
        }
        // Example: after only setMobileViewModel the flags are 0x4. 0x4 & 0x32 is 0 and 0x4 & 0x24
        // is 0x4, so only this step runs.
        if ((dirtyFlags & 0x24L) != 0) {
            this.includedMobile.setViewModel(mobileViewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.submitButton.setEnabled(signUpViewModelCanSignUpBoolean0);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on full invalidations; the same listener object stays in place across
            // later passes.
            this.submitButton.setOnClickListener(this.submitClickListener);
        }
        // Runs the nested binding's pending work now, after its view model was set above, so both
        // update in the same pass.
        executeBindingsOn(includedMobile);
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Read at click time; with no sign-up view model the click does nothing.
        SignUpViewModel signUpViewModel = this.signUpViewModel;
        // signUpViewModel != null
        boolean signUpViewModelJavaLangObjectNull = false;

        signUpViewModelJavaLangObjectNull = (signUpViewModel) != (null);
        if (signUpViewModelJavaLangObjectNull) {


            signUpViewModel.onSignUpButtonClicked();
        }
    }
}
