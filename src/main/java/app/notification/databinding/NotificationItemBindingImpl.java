/*
 * Binds a Notification and a NotificationEventListener to a row of views and routes row clicks to
 * the listener. The constructor maps five views from the root, clears their tags, creates an
 * IndexedClickListener with id 1 that calls back into onItemClick, and schedules a full bind. Each
 * setter ORs a bit into _dirtyFlags and requests a rebind. executeBindings snapshots and clears
 * those bits and pushes only the views the bits cover. _dirtyFlags is shared between the setters
 * and executeBindings and is always read or written under synchronized(this).
 */
package app.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.notification.NotificationBindingKeys;
import com.kakao.beauty.designer.ui.notification.NotificationEventListener;
import com.kakao.beauty.model.designer.Notification;
import app.ui.click2.IndexedClickListener;

public class NotificationItemBindingImpl extends NotificationItemBinding implements IndexedClickListener.OnItemClickCallback {

    /**
     * Both statics are set to null in the static block, so mapBindings gets no included layouts
     * and no id-to-slot map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback;
    // dirty flag: 0x1 notification, 0x2 presenter, 0x4 rebind all
    private  long _dirtyFlags = -1L;

    /**
     * 5 is the size of the bindings array: slot 0 is the root ConstraintLayout and slots 1 to 4
     * are the child views.
     */
    public NotificationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches the empty onFieldChange. Slot mapping: bindings[4] is
        // checkBox, bindings[3] is title, bindings[1] is icon and bindings[2] is toggle.
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckedTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox.setTag(null);
        this.title.setTag(null);
        this.icon.setTag(null);
        this.toggle.setTag(null);
        // Tags are cleared on every mapped view first, then setRootTag attaches this binding to
        // the root.
        setRootTag(root);
        // listeners
        callback = new IndexedClickListener(this, 1);
        // Sets only bit 0x4. Because 0x4 also falls inside the 0x5 mask, the first executeBindings
        // both attaches the click listener and writes the notification views. With no notification
        // set yet, the texts become null and the checked states false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces any pending bits. Dropping 0x2 loses
                // nothing, because no branch of executeBindings tests that bit.
                _dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. The flag reads nonzero until executeBindings
            // zeroes it.
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an unknown id so the caller can tell that nothing was set. A variable of
     * the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (NotificationBindingKeys.notification == variableId) {
            setNotification((com.kakao.beauty.model.designer.Notification) variable);
        }
        else if (NotificationBindingKeys.presenter == variableId) {
            setPresenter((com.kakao.beauty.designer.ui.notification.NotificationEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is outside both masks in executeBindings, so a new presenter changes no view.
     * onItemClick reads the field only at click time.
     */
    public void setPresenter(@Nullable NotificationEventListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            _dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(NotificationBindingKeys.presenter);
        super.requestRebind();
    }
    /**
     * Bit 0x1 falls inside the 0x5 mask, so the next executeBindings rewrites every
     * notification-driven view.
     */
    public void setNotification(@Nullable Notification Notification) {
        this.notification = Notification;
        synchronized(this) {
            _dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(NotificationBindingKeys.notification);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch has no cases, and this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setter that runs during the
            // bind sets fresh bits for the following pass instead of being lost.
            dirtyFlags = _dirtyFlags;
            _dirtyFlags = 0;
        }
        com.kakao.beauty.model.designer.Notification notification = this.notification;
        java.lang.String notificationCreatedAtDisplayText = null;
        java.lang.String notificationTitle = null;
        java.lang.String notificationContents = null;
        com.kakao.beauty.model.designer.Notification.Type notificationType = null;
        boolean notificationViewed = false;

        // Example: after only setPresenter, dirtyFlags is 0x2, 0x2 & 0x5 is 0, and no getter is
        // called.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null notification leaves every local at null or false, so the views are
                // cleared and unchecked rather than keeping stale values.
                if (notification != null) {
                    // read notification.title
                    notificationTitle = notification.getTitle();
                    // read notification.type
                    notificationType = notification.getType();
                    // read notification.createdAtDisplayText
                    notificationCreatedAtDisplayText = notification.getCreatedAtDisplayText();
                    // read notification.viewed
                    notificationViewed = notification.getViewed();
                    // read notification.contents
                    notificationContents = notification.getContents();
                }
        }
        // Only a full rebind (0x4) attaches the single-click listener to the root. In practice
        // this happens on the first bind after the constructor's invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.kakao.beauty.util.ViewBindingAdapters.setOnSingleClick(this.rootLayout, callback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Mapping as written: checkBox shows contents, title shows the created-at text, and
            // toggle shows the title. The viewed flag drives both checked states and is passed to
            // the icon adapter together with the type.
            this.checkBox.setChecked(notificationViewed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, notificationContents);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, notificationCreatedAtDisplayText);
            com.kakao.beauty.designer.ui.notification.NotificationBindingAdapters.bindNotificationIcon(this.icon, notificationType, notificationViewed);
            this.toggle.setChecked(notificationViewed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toggle, notificationTitle);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int targetPosition, View view) {
        // presenter
        com.kakao.beauty.designer.ui.notification.NotificationEventListener presenter = this.presenter;
        // notification
        com.kakao.beauty.model.designer.Notification notification = this.notification;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.kakao.beauty.designer.ui.notification.NotificationEventListener presenter100 = null;

        // targetPosition and view are ignored. With a null presenter the click does nothing, and a
        // null notification is passed through unchanged.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter100 = presenter;
            presenter100.onNotificationClick(notification);
        }
    }
}
