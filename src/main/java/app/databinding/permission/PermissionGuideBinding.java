/*
 * Declares the typed view holder for the permission guide layout. It exposes the nineteen views of
 * that layout as final fields and holds one bindable PermissionGuideViewModel. Callers get an
 * instance through inflate, which hands the layout resource to ViewDataBinding.inflateInternal;
 * the concrete subclass then fills the fields from the mapped views and supplies setViewModel.
 * Reading the view model goes through getViewModel, while writing it is left to the subclass so
 * that it can mark the binding dirty and schedule a rebind.
 */
package app.databinding.permission;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.designer.ui.permission.guide.PermissionGuideLayoutIds;
import com.kakao.beauty.designer.ui.permission.guide.PermissionGuideViewModel;

public abstract class PermissionGuideBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionText;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final TextView guideDescription;

    @NonNull
    public final View guideHeader;

    @NonNull
    public final ImageView guideImage;

    @NonNull
    public final TextView guideSubtitle;

    @NonNull
    public final ConstraintLayout guideTitle;

    @NonNull
    public final ImageView icon;

    /**
     * Written only by the subclass's setViewModel and null until a view model is set; getViewModel
     * returns it unchanged.
     */
    @Bindable
    protected PermissionGuideViewModel mViewModel;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final ImageView optionIcon;

    @NonNull
    public final ConstraintLayout optionLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Receives each view already resolved by the subclass and stores it once. The views arrive in
     * an order unlike the field order, so any change to this parameter list has to be matched at
     * the subclass's super call.
     */
    protected PermissionGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, TextView title, TextView subtitle, ImageView guideImage,
        TextView guideDescription, TextView guideSubtitle, ConstraintLayout contentLayout,
        TextView noticeText, MaterialButton confirmButton, FrameLayout frameContainer, View guideHeader,
        ConstraintLayout guideTitle, ImageView optionIcon, TextView confirmText, TextView footerText,
        ConstraintLayout optionLayout, TextView actionText, ConstraintLayout rootLayout, View divider) {
        // _localFieldCount tells the base class how many observable fields the binding tracks; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.guideImage = guideImage;
        this.guideDescription = guideDescription;
        this.guideSubtitle = guideSubtitle;
        this.contentLayout = contentLayout;
        this.noticeText = noticeText;
        this.confirmButton = confirmButton;
        this.frameContainer = frameContainer;
        this.guideHeader = guideHeader;
        this.guideTitle = guideTitle;
        this.optionIcon = optionIcon;
        this.confirmText = confirmText;
        this.footerText = footerText;
        this.optionLayout = optionLayout;
        this.actionText = actionText;
        this.rootLayout = rootLayout;
        this.divider = divider;
    }

    @Nullable
    public PermissionGuideViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable PermissionGuideViewModel vm);

    @NonNull
    public static PermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil and forwards to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the layout resource is bound to this class; root and attachToRoot
        // follow the usual LayoutInflater rules.
        return (PermissionGuideBinding)ViewDataBinding.inflateInternal(inflater, PermissionGuideLayoutIds.permission_guide, root, attachToRoot, component);
    }
}
