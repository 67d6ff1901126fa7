/*
 * Declares the abstract binding for one notification row. It holds four view references (two
 * CheckedTextViews, a TextView and an ImageView) and two bindable variables, notification and
 * presenter, whose setters a subclass must implement. Both static inflate methods end in
 * ViewDataBinding.inflateInternal with the NotificationLayouts.notificationItem layout and cast
 * the result to this type.
 */
package app.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.notification.NotificationEventListener;
import com.kakao.beauty.designer.ui.notification.NotificationLayouts;
import com.kakao.beauty.model.designer.Notification;

public abstract class NotificationItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckedTextView checkBox;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final CheckedTextView toggle;

    /**
     * Protected so a subclass can read it while binding views and handling clicks; it stays null
     * until setNotification runs.
     */
    @Bindable
    protected Notification notification;

    @Bindable
    protected NotificationEventListener presenter;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * NotificationItemBindingImpl passes 0.
     */
    protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckedTextView checkBox, TextView title, ImageView icon, CheckedTextView toggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.title = title;
        this.icon = icon;
        this.toggle = toggle;
    }

    public abstract void setPresenter(@Nullable NotificationEventListener presenter);

    public abstract void setNotification(@Nullable Notification notification);

    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, passing DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the inflated layout is bound to a class that does
        // not extend NotificationItemBinding.
        return (NotificationItemBinding)ViewDataBinding.inflateInternal(inflater, NotificationLayouts.notificationItem, root, attachToRoot, component);
    }
}
