/*
 * Abstract data-binding type for the launcher activity layout. It exposes the layout's fragment
 * container view and inflates the layout through the data-binding runtime, which returns the
 * concrete implementation as this type.
 */
package app.databinding.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.kakao.beauty.hairshop.designer.R;

public abstract class ActivityLauncherBinding extends ViewDataBinding {

	@NonNull
	public final FragmentContainerView fragmentContainer;

	protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainer) {
		super(_bindingComponent, _root, _localFieldCount);
		this.fragmentContainer = fragmentContainer;
	}

	@NonNull
	public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses the app-wide default binding component, so callers need not pass one.
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityLauncherBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and without attaching, so the returned root view is not yet part
		// of any hierarchy.
		return ((ActivityLauncherBinding) inflateInternal(inflater, R.layout.activity_launcher, null, false, component));
	}
}
