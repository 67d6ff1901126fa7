/*
 * Concrete launcher binding that maps the one bound view into the fragment container field and
 * tracks rebinding with a single dirty flag. The layout has no variables, so executing bindings
 * only clears the flag, and setVariable returns true for any id.
 */
package app.databinding.activity;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ActivityLauncherBindingImpl extends ActivityLauncherBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewIds = null;
	/**
	 * Starts at -1, with all bits set, so the binding counts as pending until the first
	 * executeBindings; invalidateAll later sets it to 1.
	 */
	private long pendingFlags = -1;

	public ActivityLauncherBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
		this(component, view, mapBindings(component, view, 1, includes, viewIds));
	}

	private ActivityLauncherBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
		super(component, view, 0, (FragmentContainerView) bindings[0]);
		this.fragmentContainer.setTag(null);
		setRootTag(view);
		// Marks the binding dirty and schedules the first rebind.
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.pendingFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True from construction until the first executeBindings, and again after each
			// invalidateAll until the next pass.
			if (this.pendingFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.pendingFlags = 1;
		}
		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}
}
