/*
 * Declares the sign-up screen's view holder: an app bar and toolbar, a list, a submit button in a
 * footer, and a nested binding for the mobile-verification section. It holds three bindable
 * variables, but only the mobile and sign-up view models get abstract setters here. The step
 * listener's setter exists only on the subclass. Instances come from the library inflater for the
 * sign-up layout, which creates the nested binding together with the outer one.
 */
package app.databinding.signup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.designer.ui.mobile.MobileVerificationViewModel;
import com.kakao.beauty.designer.ui.signup.SignUpListener;
import com.kakao.beauty.designer.ui.signup.SignUpViewModel;

import res.LayoutIds;
import app.ui.verification.MobileVerificationContentBinding;

public abstract class SignUpBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout container;
    /**
     * This is a separate binding object, not a view. The outer binding drives its variable, its
     * lifecycle owner and its pending work.
     */
    @NonNull
    public final MobileVerificationContentBinding includedMobile;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final FrameLayout footerFrame;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected MobileVerificationViewModel mobileViewModel;
    @Bindable
    protected SignUpViewModel signUpViewModel;
    /**
     * No abstract setter or getter is declared here, so only the subclass assigns it.
     */
    @Bindable
    protected SignUpListener stepViewModel;

    /**
     * The subclass passes two for _localFieldCount: the nested binding and a LiveData are
     * observed.
     */
    protected SignUpBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, LinearLayout container, MobileVerificationContentBinding includedMobile, FrameLayout contentFrame, RecyclerView list, View divider, MaterialButton submitButton, FrameLayout footerFrame, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.includedMobile = includedMobile;
        this.contentFrame = contentFrame;
        this.list = list;
        this.divider = divider;
        this.submitButton = submitButton;
        this.footerFrame = footerFrame;
        this.toolbar = toolbar;
    }

    @NonNull
    public static SignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return SignUpBinding.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unused")
    public static SignUpBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // The layout includes the nested section, so one inflation call builds both bindings.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.signUp, root, attachToRoot, dataBindingComponent);
    }

    /**
     * Implementations hand the model to includedMobile during the next pass.
     */
    public abstract void setMobileViewModel(@Nullable MobileVerificationViewModel mobileViewModel);

    public abstract void setSignUpViewModel(@Nullable SignUpViewModel signUpViewModel);

    @Nullable
    public MobileVerificationViewModel getMobileViewModel() {
        return mobileViewModel;
    }

    @Nullable
    public SignUpViewModel getSignUpViewModel() {
        return signUpViewModel;
    }
}
