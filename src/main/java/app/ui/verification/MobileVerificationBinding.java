/*
 * Abstract data-binding base for the fragment layout LayoutIds.fragmentLayoutId, whose included
 * content layout is exposed as itemBinding. It holds the @Bindable view model that subclasses
 * store through setViewModel; getViewModel only returns that field. inflate supplies
 * DataBindingUtil's default component and delegates to inflateWithComponent. inflateWithComponent
 * asks ViewDataBinding.inflateInternal to build the concrete binding for that layout.
 */
package app.ui.verification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.designer.ui.mobile.LayoutIds;
import com.kakao.beauty.designer.ui.mobile.MobileVerificationViewModel;

public abstract class MobileVerificationBinding extends ViewDataBinding
{
	@NonNull
	public final MobileVerificationContentBinding itemBinding;
	@Bindable
	protected MobileVerificationViewModel viewModel;
	protected MobileVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, MobileVerificationContentBinding itemBinding)
	{
		super(_bindingComponent, _root, _localFieldCount);
		this.itemBinding = itemBinding;
	}

	public abstract void setViewModel(@Nullable MobileVerificationViewModel viewModel);

	@Nullable
	public MobileVerificationViewModel getViewModel()
	{
		return viewModel;
	}

	@NonNull
	public static MobileVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
	{
		return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MobileVerificationBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
	{
		// root and attachToRoot are passed through unchanged, and inflateInternal's generic result
		// is returned as this type.
		return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragmentLayoutId, root, attachToRoot, component);
	}
}
