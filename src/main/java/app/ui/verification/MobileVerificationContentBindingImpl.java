/*
 * Concrete binding for the verification content: it maps ten binding slots to views, observes five
 * LiveData values of the view model and rebinds only what changed. The local slots are 0
 * getButtonStateLiveData, 1 getExpiryTimeLiveData, 2 getMaxLength, 3 getVerifiedLiveData and 4
 * getPhoneNumber, setting dirtyFlags bits 1, 2, 4, 8 and 16. Bit 32 marks a new model and bit 64 a
 * full rebind. executeBindings re-registers and reads the affected LiveData, then updates only the
 * views gated by the same masks. Button clicks return through onItemClick with a listener id, and
 * phoneInput text flows back to the model through codeChangeListener.
 */
package app.ui.verification;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.designer.ui.mobile.MobileVerificationConstants;
import com.kakao.beauty.designer.ui.mobile.MobileVerificationViewModel;
import com.kakao.beauty.designer.ui.mobile.TimerBindingAdapter;
import com.kakao.beauty.designer.ui.mobile.TimerTextView;
import com.kakao.beauty.designer.ui.mobile.ViewIds;
import com.kakao.beauty.util.ViewBindingAdapters;
import clicklistener.PositionClickListener;

public class MobileVerificationContentBindingImpl extends MobileVerificationContentBinding implements PositionClickListener.OnItemClickListener
{
	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES;
	@Nullable
	private static final SparseIntArray VIEW_IDS;
	static
	{
		INCLUDES = null;
		// No includes: VIEW_IDS gives two untagged views fixed slots 8 and 9, which the
		// constructor casts to the ConstraintLayout container and the separator.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(ViewIds.secondViewId, 8);
		VIEW_IDS.put(ViewIds.firstViewId, 9);
	}

	@NonNull
	private final LinearLayout rootLayout;
	@Nullable
	private final View.OnClickListener verifyCodeListener;
	@Nullable
	private final View.OnClickListener sendPhoneListener;
	/**
	 * Two-way binding: text typed into phoneInput is written to getPhoneNumber(); nothing happens
	 * if the model or that LiveData is null.
	 */
	private InverseBindingListener codeChangeListener = new InverseBindingListener()
	{
		@Override
		public void onChange()
		{
			String codeState = TextViewBindingAdapter.getTextString(phoneInput);
			MobileVerificationViewModel viewModel = MobileVerificationContentBindingImpl.this.viewModel;
			boolean javaNullCheck = (viewModel != null);
			if (javaNullCheck)
			{
				// This local shadows the phoneInput view field; from here on, the name refers to
				// the model's LiveData.
				MutableLiveData<String> phoneInput = viewModel.getPhoneNumber();
				javaNullCheck = (phoneInput != null);
				if (javaNullCheck)
				{
					phoneInput.setValue(codeState);
				}
			}
		}
	};

	/**
	 * Starts at -1, so every bit counts as dirty until the constructor's invalidateAll sets it to
	 * 64.
	 */
	private long dirtyFlags = -1L;
	public MobileVerificationContentBindingImpl(@Nullable DataBindingComponent component, @NonNull View root)
	{
		// Ten slots: 0 is the root, 1 to 7 are tagged views, and 8 and 9 come from VIEW_IDS.
		this(component, root, ViewDataBinding.mapBindings(component, root, 10, INCLUDES, VIEW_IDS));
	}

	private MobileVerificationContentBindingImpl(DataBindingComponent component, View root, Object[] bindings)
	{
		// Local field count 5 matches the five LiveData slots in onFieldChange. Tagged slots map
		// as 1 phoneInput, 2 statusText, 3 sendButton, 4 codeInput, 5 verifyButton, 6 timerText
		// and 7 hintText.
		super(component, root, 5, (View) bindings[9], (MaterialButton) bindings[5], (EditText) bindings[4], (MaterialButton) bindings[3], (TimerTextView) bindings[6], (ConstraintLayout) bindings[8], (EditText) bindings[1], (TextView) bindings[2], (TextView) bindings[7]);
		rootLayout = (LinearLayout) bindings[0];
		// The layout tags used to find views during mapping are no longer needed, so each mapped
		// view's tag is reset to null.
		rootLayout.setTag(null);
		verifyButton.setTag(null);
		codeInput.setTag(null);
		sendButton.setTag(null);
		timerText.setTag(null);
		phoneInput.setTag(null);
		statusText.setTag(null);
		hintText.setTag(null);
		setRootTag(root);
		// Listener ids pick the onItemClick branch: 1 requests a code for phoneInput, 2 checks
		// codeInput.
		verifyCodeListener = new PositionClickListener(this, 2);
		sendPhoneListener = new PositionClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// Assigns bit 64 alone; every mask in executeBindings includes 0x40, so every view,
			// listener and watcher is set on the next pass.
			dirtyFlags = 64L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			return dirtyFlags != 0L;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)
	{
		boolean variableSet = true;
		// Same variable id as the outer binding; any other id is rejected with false.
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
			// Bit 32 is part of each LiveData mask from 0x61 to 0x70, so all five values are
			// re-read from the new model. It does not reach the 0x40-only block, so listeners are
			// not re-attached.
			dirtyFlags |= 32L;
		}
		notifyPropertyChanged(MobileVerificationConstants.timeoutSeconds);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; each
		// case sets that slot's own bit.
		switch (localFieldId)
		{
			case 0:
			{
				return onChangeCount((LiveData<Integer>) object, fieldId);
			}
			case 1:
			{
				return onChangeRemainingTime((LiveData<Long>) object, fieldId);
			}
			case 2:
			{
				return onChangeMaxLength((LiveData<Integer>) object, fieldId);
			}
			case 3:
			{
				return onChangeEnabled((LiveData<Boolean>) object, fieldId);
			}
			case 4:
			{
				return onChangeCodeText((MutableLiveData<String>) object, fieldId);
			}
			default:
			{
				return false;
			}
		}
	}

	/**
	 * Like the other four handlers, it reacts only to fieldId initialRetryCount and returns false
	 * for anything else, leaving the flags untouched. Bit 2 gates the timer text.
	 */
	private boolean onChangeRemainingTime(LiveData<Long> object, int fieldId)
	{
		if (fieldId == MobileVerificationConstants.initialRetryCount)
		{
			synchronized (this)
			{
				dirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 16 gates the phoneInput text and the statusText visibility.
	 */
	private boolean onChangeCodeText(MutableLiveData<String> object, int fieldId)
	{
		if (fieldId == MobileVerificationConstants.initialRetryCount)
		{
			synchronized (this)
			{
				dirtyFlags |= 16L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 1 gates the sendButton text.
	 */
	private boolean onChangeCount(LiveData<Integer> object, int fieldId)
	{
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

	/**
	 * Bit 4 gates codeInput's maximum length.
	 */
	private boolean onChangeMaxLength(LiveData<Integer> object, int fieldId)
	{
		if (fieldId == MobileVerificationConstants.initialRetryCount)
		{
			synchronized (this)
			{
				dirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 8 gates the enabled states and the timerText and hintText visibility.
	 */
	private boolean onChangeEnabled(LiveData<Boolean> object, int fieldId)
	{
		if (fieldId == MobileVerificationConstants.initialRetryCount)
		{
			synchronized (this)
			{
				dirtyFlags |= 8L;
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
			// Copy and clear under the lock; changes that arrive during this pass set bits for the
			// next one.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		MobileVerificationViewModel viewModel = this.viewModel;
		// These defaults are only applied under the same mask that computes them, so a skipped
		// block's default never reaches a view.
		int viewModelCountUnboxed = 0;
		long viewModelRemainingTimeUnboxed = 0L;
		int viewModelMaxLengthUnboxed = 0;
		boolean viewModelEnabledUnboxed = false;
		boolean viewModelEnabledNotUnboxed = false;
		String viewModelCodeStateValue = null;
		boolean viewModelCodeStateValueIsEmpty = false;
		// 0x7f is the union of all seven bits; with flags of 0, nothing is read and no view is
		// touched.
		if ((0x7fL & dirtyFlags) != 0L)
		{
			// 0x61 = count (1) | model (32) | full rebind (64); the same mask gates setTextRes
			// below.
			if ((dirtyFlags & 0x61L) != 0L)
			{
				// read viewModel == null ? null : viewModel.getCount()
				LiveData<Integer> viewModelCount1 = null;
				if (viewModel != null)
				{
					viewModelCount1 = viewModel.getButtonStateLiveData();
				}
				// Registering slot 0 with the current LiveData, or null, replaces any earlier
				// observer for that slot, so a model swap stops updates from the old object.
				updateLiveDataRegistration(0, viewModelCount1);
				// read viewModel.getCount().getValue()
				Integer viewModelCount = viewModelCount1 != null ? viewModelCount1.getValue() : null;
				// read safeUnbox(viewModel.getCount().getValue())
				viewModelCountUnboxed = ViewDataBinding.safeUnbox(viewModelCount);
			}

			// Example: when the expiry value changes, onChangeRemainingTime sets bit 2; 2 & 0x62 =
			// 2, so only this block and the timer update run.
			if ((dirtyFlags & 0x62L) != 0L)
			{
				// read viewModel == null ? null : viewModel.getRemainingTime()
				LiveData<Long> viewModelRemainingTime1 = null;
				if (viewModel != null)
				{
					viewModelRemainingTime1 = viewModel.getExpiryTimeLiveData();
				}
				updateLiveDataRegistration(1, viewModelRemainingTime1);
				// read viewModel.getRemainingTime().getValue()
				Long viewModelRemainingTime = viewModelRemainingTime1 != null ? viewModelRemainingTime1.getValue() : null;
				// read safeUnbox(viewModel.getRemainingTime().getValue())
				viewModelRemainingTimeUnboxed = ViewDataBinding.safeUnbox(viewModelRemainingTime);
			}

			if ((dirtyFlags & 0x64L) != 0L)
			{
				// read viewModel == null ? null : viewModel.getMaxLength()
				LiveData<Integer> viewModelMaxLength1 = null;
				if (viewModel != null)
				{
					viewModelMaxLength1 = viewModel.getMaxLength();
				}
				updateLiveDataRegistration(2, viewModelMaxLength1);
				// read viewModel.getMaxLength().getValue()
				Integer viewModelMaxLength = viewModelMaxLength1 != null ? viewModelMaxLength1.getValue() : null;
				// read safeUnbox(viewModel.getMaxLength().getValue())
				viewModelMaxLengthUnboxed = ViewDataBinding.safeUnbox(viewModelMaxLength);
			}

			// A null model or a null value unboxes to false, making the inverse true, so the
			// inputs and buttons stay enabled.
			if ((dirtyFlags & 0x68L) != 0L)
			{
				// read viewModel == null ? null : viewModel.getEnabled()
				LiveData<Boolean> viewModelEnabled1 = null;
				if (viewModel != null)
				{
					viewModelEnabled1 = viewModel.getVerifiedLiveData();
				}
				updateLiveDataRegistration(3, viewModelEnabled1);
				// read viewModel.getEnabled().getValue()
				Boolean viewModelEnabled = viewModelEnabled1 != null ? viewModelEnabled1.getValue() : null;
				// read safeUnbox(viewModel.getEnabled().getValue())
				viewModelEnabledUnboxed = ViewDataBinding.safeUnbox(viewModelEnabled);
				// read !(safeUnbox(viewModel.getEnabled().getValue()))
				boolean viewModelEnabledNot = !viewModelEnabledUnboxed;
				// read safeUnbox(!(safeUnbox(viewModel.getEnabled().getValue())))
				viewModelEnabledNotUnboxed = ViewDataBinding.safeUnbox(viewModelEnabledNot);
			}

			// The empty test treats a null value like an empty string, so both give
			// viewModelCodeStateValueIsEmpty = true.
			if ((dirtyFlags & 0x70L) != 0L)
			{
				// read viewModel == null ? null : viewModel.getPhoneNumber()
				MutableLiveData<String> viewModelCodeState = null;
				if (viewModel != null)
				{
					viewModelCodeState = viewModel.getPhoneNumber();
				}
				updateLiveDataRegistration(4, viewModelCodeState);
				// read viewModel.getPhoneNumber().getValue()
				viewModelCodeStateValue = viewModelCodeState != null ? viewModelCodeState.getValue() : null;
				// read viewModel.getPhoneNumber().getValue() is null or empty
				viewModelCodeStateValueIsEmpty = (viewModelCodeStateValue != null ? viewModelCodeStateValue.length() : 0) == 0;
			}
		}

		if ((dirtyFlags & 0x68L) != 0L)
		{
			// hintText receives the flag itself, while every other view here receives its inverse.
			verifyButton.setEnabled(viewModelEnabledNotUnboxed);
			codeInput.setEnabled(viewModelEnabledNotUnboxed);
			sendButton.setEnabled(viewModelEnabledNotUnboxed);
			ViewBindingAdapters.setGoneUnless(timerText, viewModelEnabledNotUnboxed);
			phoneInput.setEnabled(viewModelEnabledNotUnboxed);
			ViewBindingAdapters.setGoneUnless(hintText, viewModelEnabledUnboxed);
		}
		// Bit 64 is only set by invalidateAll, so click listeners and the text watcher are
		// attached after construction or a full invalidation, not on model changes.
		if ((dirtyFlags & 0x40L) != 0L)
		{
			ViewBindingAdapters.setOnSingleClick(verifyButton, verifyCodeListener);
			ViewBindingAdapters.setOnSingleClick(sendButton, sendPhoneListener);
			// Only the inverse-binding listener is supplied; the before, during and after
			// callbacks are null.
			TextViewBindingAdapter.setTextWatcher(phoneInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, null, codeChangeListener);
		}
		if ((dirtyFlags & 0x64L) != 0L)
		{
			// A null model or a null value passes 0.
			TextViewBindingAdapter.setMaxLength(codeInput, viewModelMaxLengthUnboxed);
		}
		if ((dirtyFlags & 0x61L) != 0L)
		{
			// A null model or a null value passes 0.
			ViewBindingAdapters.setTextRes(sendButton, viewModelCountUnboxed);
		}
		if ((dirtyFlags & 0x62L) != 0L)
		{
			TimerBindingAdapter.setTextWithTimer(timerText, viewModelRemainingTimeUnboxed);
		}
		if ((dirtyFlags & 0x70L) != 0L)
		{
			// TextViewBindingAdapter.setText skips text that already matches, so writing the
			// model's value back does not loop through codeChangeListener.
			TextViewBindingAdapter.setText(phoneInput, viewModelCodeStateValue);
			ViewBindingAdapters.setGoneUnless(statusText, viewModelCodeStateValueIsEmpty);
		}
	}

	@Override
	public final void onItemClick(int sourceId, View view)
	{
		// Case 1 sends phoneInput text to requestSmsVerificationCode and case 2 sends codeInput text
		// to checkSmsVerificationCode; neither runs without a model.
		switch(sourceId)
		{
			case 1:
			{
				// The field is read once into a local, so the null check and the call use the same
				// model.
				final MobileVerificationViewModel viewModel = this.viewModel;
				boolean viewModelNotNull = (viewModel != null);
				if (viewModelNotNull)
				{
					EditText phoneInput = this.phoneInput;
					if (phoneInput != null)
					{
						phoneInput.getText();
						Editable text = phoneInput.getText();
						if (text != null)
						{
							// An empty field still reaches requestSmsVerificationCode, as an empty
							// string.
							String codeState = phoneInput.getText().toString();
							viewModel.requestSmsVerificationCode(codeState);
						}
					}
				}
				break;
			}
			case 2:
			{
				final MobileVerificationViewModel viewModel = this.viewModel;
				boolean viewModelNotNull = (viewModel != null);
				if (viewModelNotNull)
				{
					EditText codeInput = this.codeInput;
					if (codeInput != null)
					{
						codeInput.getText();
						Editable text = codeInput.getText();
						if (text != null)
						{
							// As in case 1, an empty codeInput is passed to
							// checkSmsVerificationCode as an empty string.
							String codeState = codeInput.getText().toString();
							viewModel.checkSmsVerificationCode(codeState);
						}
					}
				}
				break;
			}
		}
	}
}
