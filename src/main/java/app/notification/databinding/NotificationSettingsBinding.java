/*
 * Declares an abstract binding with five view references (three CheckedTextViews including
 * secondToggle, a TextView and an ImageView) and three bindable variables: presenter, selected and
 * notification. Each variable has an abstract setter for a subclass to implement. Both inflate
 * methods end in ViewDataBinding.inflateInternal with the NotificationLayouts.notificationSettings
 * layout and cast the result to this type.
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

public abstract class NotificationSettingsBinding extends ViewDataBinding {
    @NonNull
    public final CheckedTextView checkBox;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final CheckedTextView toggle;

    @NonNull
    public final CheckedTextView secondToggle;

    /**
     * Protected bindable fields are read by a subclass when it binds; each is null until its
     * setter runs.
     */
    @Bindable
    protected NotificationEventListener presenter;

    /**
     * A boxed Boolean, so null is a third state besides true and false, and the setter accepts
     * null.
     */
    @Bindable
    protected Boolean selected;

    @Bindable
    protected Notification notification;

    /**
     * The views are stored in the order given, with secondToggle last. _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected NotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckedTextView checkBox, TextView title, ImageView icon, CheckedTextView toggle,
            CheckedTextView secondToggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.title = title;
        this.icon = icon;
        this.toggle = toggle;
        this.secondToggle = secondToggle;
    }

    public abstract void setPresenter(@Nullable NotificationEventListener presenter);

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setNotification(@Nullable Notification notification);

    @NonNull
    public static NotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the inflated layout's binding does not extend
        // NotificationSettingsBinding.
        return (NotificationSettingsBinding)ViewDataBinding.inflateInternal(inflater, NotificationLayouts.notificationSettings, root, attachToRoot, component);
    }
}
