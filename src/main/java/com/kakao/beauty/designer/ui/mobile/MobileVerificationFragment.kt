/*
 * Inflates the phone-verification screen through data binding and gives the binding the view model
 * and the view's lifecycle, so bound expressions update while the view exists. Typed numbers are
 * formatted as phone numbers. The view model's error and toast streams go to setErrorLiveData and
 * setToastResLiveData.
 */
package com.kakao.beauty.designer.ui.mobile

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.verification.MobileVerificationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MobileVerificationFragment : Hilt_MobileVerificationFragment() {

  private lateinit var viewDataBinding: MobileVerificationBinding

  private val viewModel: MobileVerificationViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = with(MobileVerificationBinding.inflate(inflater, container, false)) {
    viewModel = this@MobileVerificationFragment.viewModel
    // The view's lifecycle, not the fragment's, is used so that bound observers stop when the view
    // is destroyed.
    lifecycleOwner = viewLifecycleOwner
    itemBinding.phoneInput.addTextChangedListener(PhoneNumberFormattingTextWatcher())
    viewDataBinding = this

    this@MobileVerificationFragment.setErrorLiveData(this@MobileVerificationFragment.viewModel.errorLiveData)
    setToastResLiveData(this@MobileVerificationFragment.viewModel.toastResLiveData)

    viewDataBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // This runs on every view creation, including when the screen returns from the back stack.
    viewModel.loadPhoneNumber()
  }
}
