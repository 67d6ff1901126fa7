/*
 * Concrete binding for the outer layout: a FrameLayout root in slot 0 and the included
 * item_mobile_verification layout in slot 1, bound as itemBinding. dirtyFlags records what
 * changed: bit 1 for a change reported by itemBinding, bit 2 for a new view model and bit 4 for a
 * full rebind. executeBindings consumes these bits, passes the model to itemBinding when needed
 * and then always executes itemBinding's bindings. invalidateAll and hasPendingBindings cover
 * itemBinding as well as this binding.
 */
package app.ui.verification;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.kakao.beauty.designer.ui.mobile.LayoutIds;
import com.kakao.beauty.designer.ui.mobile.MobileVerificationConstants;
import com.kakao.beauty.designer.ui.mobile.MobileVerificationViewModel;

public class MobileVerificationBindingImpl extends MobileVerificationBinding
{
	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES;
	@Nullable
	private static final SparseIntArray VIEW_IDS;
	static
	{
		// Two binding slots; the include tagged item_mobile_verification sits inside slot 0 and is
		// placed in slot 1 using LayoutIds.itemLayoutId.
		INCLUDES = new ViewDataBinding.IncludedLayouts(2);
		INCLUDES.setIncludes(0, new String[]{"item_mobile_verification"}, new int[]{1}, new int[]{LayoutIds.itemLayoutId});
		VIEW_IDS = null;
	}

	@NonNull
	private final FrameLayout rootLayout;
	/**
	 * Starts at -1, so every bit counts as dirty until the constructor's invalidateAll sets it to
	 * 4.
	 */
	private long dirtyFlags = -1L;
	public MobileVerificationBindingImpl(@Nullable DataBindingComponent component, @NonNull View root)
	{
		this(component, root, ViewDataBinding.mapBindings(component, root, 2, INCLUDES, VIEW_IDS));
	}

	private MobileVerificationBindingImpl(DataBindingComponent component, View root, Object[] bindings)
	{
		// Local field count 1: slot 0 observes itemBinding, the only field onFieldChange handles.
		super(component, root, 1, (MobileVerificationContentBinding) bindings[1]);
		rootLayout = (FrameLayout) bindings[0];
		rootLayout.setTag(null);
		// Links itemBinding to this binding as its container before the first invalidateAll.
		setContainedBinding(itemBinding);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// Assigns rather than ORs: bit 4 alone is the full-rebind state, and it falls inside
			// executeBindings' mask of 6.
			dirtyFlags = 4L;
		}
		itemBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (dirtyFlags != 0L)
			{
				return true;
			}
		}
		// With no flags of its own, pending work in the included binding still counts.
		return itemBinding.hasPendingBindings();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)
	{
		boolean variableSet = true;
		// Only the variable id MobileVerificationConstants.timeoutSeconds is accepted; any other
		// id returns false and changes nothing.
		if (MobileVerificationConstants.timeoutSeconds == variableId)
		{
			setViewModel((MobileVerificationViewModel) variable);
		}
		else
		{
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable MobileVerificationViewModel viewModel)
	{
		this.viewModel = viewModel;
		synchronized (this)
		{
			// Bit 2 marks the new model so that the next executeBindings passes it on to
			// itemBinding.
			dirtyFlags |= 2L;
		}
		notifyPropertyChanged(MobileVerificationConstants.timeoutSeconds);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
	{
		super.setLifecycleOwner(lifecycleOwner);
		itemBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// Only local field 0, itemBinding, is observed; other ids report no change.
		if (localFieldId != 0)
		{
			return false;
		}
		return onChangeItemBinding((MobileVerificationContentBinding) object, fieldId);
	}

	private boolean onChangeItemBinding(MobileVerificationContentBinding itemBinding, int fieldId)
	{
		// Sets bit 1, which lies outside mask 6, so a change reported here only re-executes
		// itemBinding without passing the model again.
		if (fieldId == MobileVerificationConstants.initialRetryCount)
		{
			synchronized (this)
			{
				dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings()
	{
		long dirtyFlags;
		synchronized (this)
		{
			// Flags are copied and cleared under the lock, so a change that arrives while bindings
			// run marks a fresh pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		MobileVerificationViewModel viewModel = this.viewModel;
		// Example: after setViewModel alone, flags are 2 and 2 & 6 = 2, so the model is passed;
		// after only an itemBinding change, flags are 1 and 1 & 6 = 0, so it is not.
		if ((dirtyFlags & 6L) != 0L)
		{
			itemBinding.setViewModel(viewModel);
		}
		// Runs on every pass, so the include's own pending bindings are executed even when the
		// model was not passed.
		ViewDataBinding.executeBindingsOn(itemBinding);
	}
}
