/*
 * Abstract data-binding holder for the style register screen. It keeps final references to the app
 * bar, toolbar, pager, count label, arrow buttons and complete button, plus the bindable
 * StyleRegisterViewModel. The static bind methods wrap an already inflated root using
 * StyleEditLayout.style_register, and the concrete subclass implements setViewModel to store the
 * model and schedule a rebind.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.designer.ui.style.edit.StyleEditLayout;
import com.kakao.beauty.designer.ui.style.edit.register.StyleRegisterViewModel;

public abstract class RegisterBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final MaterialButton completeButton;
    @NonNull
    public final TextView countLabel;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final ImageView leftButton;
    @NonNull
    public final ImageView rightButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final Space space;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Returned by getViewModel and written by the subclass's setViewModel before it marks the
     * model dirty.
     */
    @Bindable
    protected StyleRegisterViewModel viewModel;

    /**
     * localFieldId tells the base class how many observed local fields the subclass tracks; the
     * subclass passes 3, one per LiveData it observes. Each view argument is stored in the field
     * of the same name.
     */
    protected RegisterBinding(Object bindingComponent, View root, int localFieldId, AppBarLayout appBarLayout, FrameLayout frameLayout, MaterialButton completeButton, TextView countLabel, ViewPager2 viewPager, ImageView leftButton, ImageView rightButton, ConstraintLayout rootLayout, View divider, Space space, Toolbar toolbar) {
        super(bindingComponent, root, localFieldId);
        this.appBarLayout = appBarLayout;
        this.frameLayout = frameLayout;
        this.completeButton = completeButton;
        this.countLabel = countLabel;
        this.viewPager = viewPager;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.space = space;
        this.toolbar = toolbar;
    }

    public static RegisterBinding bind(@NonNull View root) {
        // Binds with the default binding component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegisterBinding bind(@NonNull View root, @Nullable Object component) {
        // The result is cast to RegisterBinding, so the root is meant to come from the
        // style_register layout.
        return (RegisterBinding) bind(component, root, StyleEditLayout.style_register);
    }

    public abstract void setViewModel(@Nullable StyleRegisterViewModel viewModel);

  @Nullable
  public StyleRegisterViewModel getViewModel() {
    return viewModel;
  }
}
