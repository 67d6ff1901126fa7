/*
 * Declares the abstract binding for the notification list screen. It holds references to the app
 * bar, title, recycler view and toolbar, plus a bindable viewModel whose setter a subclass
 * implements. Both inflate methods end in ViewDataBinding.inflateInternal with the
 * NotificationLayouts.notificationList layout and cast the result to this type.
 */
package app.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.kakao.beauty.designer.ui.notification.NotificationLayouts;
import com.kakao.beauty.designer.ui.notification.NotificationViewModel;

public abstract class NotificationListBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView title;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Protected so the subclass can read it in executeBindings; it is null until setViewModel
     * runs.
     */
    @Bindable
    protected NotificationViewModel viewModel;

    /**
     * The views are stored in the order given. NotificationListBindingImpl passes 1 as the local
     * field count, for the one LiveData it observes.
     */
    protected NotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, TextView title, RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.title = title;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

    @NonNull
    public static NotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the inflated layout's binding is not a
        // NotificationListBinding.
        return (NotificationListBinding)ViewDataBinding.inflateInternal(inflater, NotificationLayouts.notificationList, root, attachToRoot, component);
    }
}
