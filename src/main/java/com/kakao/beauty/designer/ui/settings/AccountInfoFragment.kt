/*
 * Shows the designer's account info screen, with its layout bound to AccountInfoViewModel and the
 * mobile number masked. When the view model's event is delivered, the fragment starts
 * MobileNumberChangeActivity through an activity-result launcher. If that activity returns a new
 * number, the view model reloads the account, so the refreshed data reaches the screen through the
 * binding.
 */
package com.kakao.beauty.designer.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.util.MaskingPasswordTransformation
import dagger.hilt.android.AndroidEntryPoint
import settings.binding.AccountInfoBindingBase
import event.EventObserver

@AndroidEntryPoint
class AccountInfoFragment : Hilt_AccountInfoFragment() {

    private lateinit var viewDataBinding: AccountInfoBindingBase

    private val viewModel: AccountInfoViewModel by viewModels()

    /**
     * This is a property initializer, so registration happens when the fragment is constructed,
     * before it is created, as the Activity Result API requires.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback {
            val newMobileNumber = it.data?.getStringExtra("RESULT_KEY_CHANGE_MOBILE_PHONE_NUMBER")
            // A cancelled result, or one with no data or no extra, leaves the shown account
            // unchanged. Only a returned number triggers a reload.
            if (newMobileNumber != null) {
                viewModel.loadData()
            }
        }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = AccountInfoBindingBase.inflate(inflater, container, false).apply {
            viewModel = this@AccountInfoFragment.viewModel
            // Using the view's lifecycle lets bound LiveData update the layout and stop when the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }

        setErrorLiveData(viewModel.errorLiveData)

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewDataBinding.mobileText.transformationMethod = MaskingPasswordTransformation()
        viewDataBinding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Observing with the view's lifecycle removes this observer when the view is destroyed, so
        // it is not added twice when the view is recreated.
        viewModel.event.observe(viewLifecycleOwner, EventObserver {
            val intent = Intent(requireActivity(), MobileNumberChangeActivity::class.java)
            resultLauncher.launch(intent)
        })
    }
}
