/*
 * Abstract data-binding base for the verification content layout. It keeps a non-null reference to
 * each of its nine views: separator, phone and code inputs, send and verify buttons, timer, status
 * and hint texts, and the inner ConstraintLayout. It also holds the @Bindable view model. The
 * constructor only stores the views it is given; MobileVerificationContentBindingImpl decides
 * which binding slot feeds each one and implements setViewModel.
 */
package app.ui.verification;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.designer.ui.mobile.MobileVerificationViewModel;
import com.kakao.beauty.designer.ui.mobile.TimerTextView;

public abstract class MobileVerificationContentBinding extends ViewDataBinding
{
	@NonNull
	public final View separator;
	@NonNull
	public final MaterialButton verifyButton;
	@NonNull
	public final EditText codeInput;
	@NonNull
	public final MaterialButton sendButton;
	@NonNull
	public final TimerTextView timerText;
	@NonNull
	public final ConstraintLayout container;
	@NonNull
	public final EditText phoneInput;
	@NonNull
	public final TextView statusText;
	@NonNull
	public final TextView hintText;
	/**
	 * Read by the subclass's bindings, its click handler and its two-way text listener; it stays
	 * null until setViewModel runs.
	 */
	@Bindable
	protected MobileVerificationViewModel viewModel;
	protected MobileVerificationContentBinding(Object _bindingComponent, View _root, int _localFieldCount, View separator, MaterialButton verifyButton, EditText codeInput, MaterialButton sendButton, TimerTextView timerText, ConstraintLayout container, EditText phoneInput, TextView statusText, TextView hintText)
	{
		super(_bindingComponent, _root, _localFieldCount);
		this.separator = separator;
		this.verifyButton = verifyButton;
		this.codeInput = codeInput;
		this.sendButton = sendButton;
		this.timerText = timerText;
		this.container = container;
		this.phoneInput = phoneInput;
		this.statusText = statusText;
		this.hintText = hintText;
	}

	public abstract void setViewModel(@Nullable MobileVerificationViewModel viewModel);
}
