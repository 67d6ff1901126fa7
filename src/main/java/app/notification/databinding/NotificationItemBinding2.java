/*
 * Binds one notification item layout. Setters for the notification, presenter and selected state
 * set dirty bits in pendingFlags and request a rebind; executeBindings later reads and clears
 * those bits and pushes only the affected values into the check box, title, icon and toggles. Bit
 * 1 is the notification, 2 the presenter, 4 the selected state and 8 a full invalidation, which
 * also installs the root click listener. A root click reaches onItemClick through an indexed
 * listener and is forwarded with the current notification to the presenter when one is set.
 */
package app.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import model.Designer;
import app.ui.click2.IndexedClickListener;
import com.kakao.beauty.designer.ui.notification.NotificationBindingAdapters;
import com.kakao.beauty.designer.ui.notification.NotificationBindingKeys;
import com.kakao.beauty.designer.ui.notification.NotificationEventListener;
import com.kakao.beauty.model.designer.Notification;
import com.kakao.beauty.util.ViewBindingAdapters;

public class NotificationItemBinding2 extends NotificationSettingsBinding implements IndexedClickListener.OnItemClickCallback {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewIds = null;
	/**
	 * Created once in the constructor with index 1 and this binding as callback; it is attached to
	 * the root only during a pass that has bit 8 set.
	 */
	@Nullable
	private final View.OnClickListener itemClickListener;
	@NonNull
	private final ConstraintLayout rootLayout;
	/**
	 * -1 sets every bit, so the first executeBindings treats all values as dirty.
	 */
	private long pendingFlags = -1;

	public NotificationItemBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
		this(component, view, mapBindings(component, view, 6, includes, viewIds));
	}

	private NotificationItemBinding2(DataBindingComponent component, View view, Object[] bindings) {
		super(component, view, 0, (CheckedTextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[1],
				(CheckedTextView) bindings[5], (CheckedTextView) bindings[2]);
		this.rootLayout = ((ConstraintLayout) bindings[0]);
		this.rootLayout.setTag(null);
		this.checkBox.setTag(null);
		this.title.setTag(null);
		this.icon.setTag(null);
		this.toggle.setTag(null);
		this.secondToggle.setTag(null);
		setRootTag(view);
		this.itemClickListener = new IndexedClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final void onItemClick(int position, View view) {
		// Copies the fields into locals so the null check and the call see the same presenter; a
		// null notification is still forwarded as-is.
		final Notification notification = this.notification;
		final NotificationEventListener presenter = this.presenter;
		boolean flag = presenter != null;
		if (flag) {
			presenter.onNotificationClick(notification);
		}
	}

	@Override
	protected void executeBindings() {
		long flags;
		synchronized (this) {
			// Takes and clears the dirty bits under the lock, so a setter that runs mid-pass sets
			// fresh bits for the next pass instead of losing them.
			flags = this.pendingFlags;
			this.pendingFlags = 0;
		}
		final Notification notification = this.notification;
		final Boolean selectedValue = this.selected;
		// Mask 9 is bit 1 (notification) plus bit 8 (invalidateAll), so a full rebind also
		// refreshes every notification-derived view.
		final long notification_dirty_flags = flags & 9;
		String designerNotificationTitle = null;
		String shopBranchName = null;
		String designerNotificationCreatedDate = null;
		String contents = null;
		String shopName = null;
		Notification.Type type = null;
		Designer designer = null;
		boolean isViewed = false;
		boolean selectedUnboxed = false;
		if (notification_dirty_flags != 0L) {
			// With a null notification, every derived value keeps its null or false default and
			// the views are bound to those defaults.
			if (notification != null) {
				designer = notification.getDesigner();
				designerNotificationTitle = notification.getTitle();
				type = notification.getType();
				designerNotificationCreatedDate = notification.getCreatedAtDisplayText();
				isViewed = notification.getViewed();
				contents = notification.getContents();
			}
			// The designer can be null even for a non-null notification; both shop names then stay
			// null.
			if (designer != null) {
				shopBranchName = designer.getShopBranchName();
				shopName = designer.getShopName();
			}
		}
		// Mask 12 is bit 4 (selected) plus bit 8; safeUnbox turns a null Boolean into false.
		if ((flags & 12L) != 0L) {
			selectedUnboxed = safeUnbox(selectedValue);
		}
		// The listener never changes, so only a full invalidation needs to install it.
		if ((flags & 8L) != 0) {
			ViewBindingAdapters.setOnSingleClick(this.rootLayout, this.itemClickListener);
		}
		if (notification_dirty_flags != 0L) {
			// The viewed flag drives the checked state of the check box and both toggles, and
			// together with the type it selects the icon.
			this.checkBox.setChecked(isViewed);
			TextViewBindingAdapter.setText(this.checkBox, contents);
			TextViewBindingAdapter.setText(this.title, designerNotificationCreatedDate);
			NotificationBindingAdapters.bindNotificationIcon(this.icon, type, isViewed);
			this.toggle.setChecked(isViewed);
			com.kakao.beauty.designer.ui.notification.NotificationBindingAdapters.bindShopName(this.toggle, shopName, shopBranchName);
			this.secondToggle.setChecked(isViewed);
			TextViewBindingAdapter.setText(this.secondToggle, designerNotificationTitle);
		}
		if ((flags & 12L) != 0L) {
			// Runs for flags 4 or 8; for example, after setSelected(null) the toggle is bound as
			// not selected.
			ViewBindingAdapters.bindSelected(this.toggle, selectedUnboxed);
		}
	}

	@Override
	public void setPresenter(@Nullable NotificationEventListener Presenter) {
		this.presenter = Presenter;
		synchronized (this) {
			// Bit 2 is read by no step of executeBindings; the presenter is used only at click
			// time in onItemClick.
			this.pendingFlags |= 2;
		}
		notifyPropertyChanged(NotificationBindingKeys.presenter);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.pendingFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setSelected(@Nullable Boolean Selected) {
		this.selected = Selected;
		synchronized (this) {
			this.pendingFlags |= 4;
		}
		notifyPropertyChanged(NotificationBindingKeys.selected);
		super.requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns instead of ORing, because every mask tested in executeBindings (9, 12, 8)
			// includes bit 8.
			this.pendingFlags = 8;
		}
		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The binding is built with a local field count of 0, so there are no observed fields and
		// no change is handled here.
		return false;
	}

	@Override
	public void setNotification(@Nullable Notification Notification) {
		this.notification = Notification;
		synchronized (this) {
			this.pendingFlags |= 1;
		}
		notifyPropertyChanged(NotificationBindingKeys.notification);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (NotificationBindingKeys.notification == variableId) {
			setNotification((Notification) variable);
		} else if (NotificationBindingKeys.presenter == variableId) {
			setPresenter((NotificationEventListener) variable);
		} else if (NotificationBindingKeys.selected == variableId) {
			setSelected((Boolean) variable);
		} else {
			// An unknown id returns false, so the caller can tell the variable is not part of this
			// layout; a wrong value type for a known id fails in the cast.
			variableSet = false;
		}
		return variableSet;
	}
}
