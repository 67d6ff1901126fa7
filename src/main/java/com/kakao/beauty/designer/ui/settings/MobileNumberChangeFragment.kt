/*
 * Screen for changing the user's mobile number, built from two view models bound into one
 * data-binding layout. The error and toast-code streams of both view models are merged into two
 * mediators, which are handed to setErrorLiveData and setToastResLiveData. A verified number event
 * returns the number to the calling activity with RESULT_OK and closes it. onCreateView must run
 * before onViewCreated, which reads viewDataBinding.
 */
package com.kakao.beauty.designer.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import com.kakao.beauty.designer.ui.mobile.MobileVerificationViewModel
import com.kakao.beauty.util.AnimatorUtil
import dagger.hilt.android.AndroidEntryPoint
import settings.binding.MobileSettingsBinding
import event.Event
import event.EventObserver

@AndroidEntryPoint
class MobileNumberChangeFragment : Hilt_MobileNumberChangeFragment() {

    private lateinit var viewDataBinding: MobileSettingsBinding

    private val settingsViewModel: SettingsViewModel by viewModels()
    private val mobileVerificationViewModel: MobileVerificationViewModel by viewModels()

    /**
     * Each source copies its latest value in, so whichever view model emitted last decides what
     * the shared observer sees.
     */
    private val errorLiveData = MediatorLiveData<Event<Exception>>()
    private val codeLiveData = MediatorLiveData<Event<Int>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MobileSettingsBinding.inflate(inflater, container, false)
        with(binding) {
            this.settingsViewModel = this@MobileNumberChangeFragment.settingsViewModel
            setMobileVerificationViewModel(this@MobileNumberChangeFragment.mobileVerificationViewModel)
            // Reads settingsViewModel back from the binding, so it must stay after the assignment
            // above.
            setViewState(this.settingsViewModel)
            this.lifecycleOwner = viewLifecycleOwner
        }
        viewDataBinding = binding

        errorLiveData.addSource(settingsViewModel.errorLiveData) { errorLiveData.value = settingsViewModel.errorLiveData.value }
        errorLiveData.addSource(mobileVerificationViewModel.errorLiveData) { errorLiveData.value = mobileVerificationViewModel.errorLiveData.value }
        codeLiveData.addSource(settingsViewModel.toastResLiveData) { codeLiveData.value = settingsViewModel.toastResLiveData.value }
        codeLiveData.addSource(mobileVerificationViewModel.toastResLiveData) { codeLiveData.value = mobileVerificationViewModel.toastResLiveData.value }

        setErrorLiveData(errorLiveData)
        setToastResLiveData(codeLiveData)

        // Reformats the digits while the user types, following the device locale's phone-number
        // pattern.
        viewDataBinding.includedBinding.phoneInput.addTextChangedListener(PhoneNumberFormattingTextWatcher())

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewDataBinding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }

        // A number delivered by the verification flow is written into mobileNumberInput, so the
        // settings side works with that value.
        mobileVerificationViewModel.messageEventLiveData.observe(viewLifecycleOwner, EventObserver {
            settingsViewModel.mobileNumberInput.value = it
        })

        // The keyboard is hidden before finishing. The caller reads the new number under this
        // extra key.
        settingsViewModel.phoneNumber.observe(viewLifecycleOwner, EventObserver {
            AnimatorUtil.hideSoftInput(requireActivity())
            val result = Intent().apply {
                putExtra("RESULT_KEY_CHANGE_MOBILE_PHONE_NUMBER", it)
            }
            requireActivity().setResult(Activity.RESULT_OK, result)
            requireActivity().finish()
        })

        // Runs after both observers are registered, so a load that emits at once is still handled.
        mobileVerificationViewModel.loadPhoneNumber()
    }

    /**
     * Finishes without calling setResult, so the caller gets the activity's default result,
     * RESULT_CANCELED unless one was set earlier.
     */
    private fun onNavigationClick(view: View) {
        AnimatorUtil.hideSoftInput(requireActivity())
        requireActivity().finish()
    }
}
