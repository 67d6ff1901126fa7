/*
 * Runs the account deletion screen on a settings layout bound to SettingsViewModel and turns that
 * view model's events into dialogs and navigation. A navigate event opens a confirmation dialog
 * whose positive button calls deleteAccount. deleteLoading shows or hides one loading dialog, a
 * logout event shows a final notice, and mobileChangeDone calls onNavigationBack directly.
 * onCreateView must inflate the binding before onViewCreated uses its toolbar.
 */
package com.kakao.beauty.designer.ui.settings

import event.EventObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.designer.ui.widget.dialog.LoadingDialogFragment
import com.kakao.beauty.designer.ui.widget.dialog.TitleAndMessageDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import settings.binding.SettingsBinding

@AndroidEntryPoint
class AccountDeleteFragment : Hilt_AccountDeleteFragment() {
    private val viewModel by viewModels<SettingsViewModel>()
    private lateinit var viewDataBinding: SettingsBinding
    private lateinit var loadingDialog: LoadingDialogFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance rather than per view, so every show and dismiss call
        // acts on the same dialog object, even after the view is recreated.
        loadingDialog = LoadingDialogFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = SettingsBinding.inflate(inflater, container, false).apply {
            setViewModel(this@AccountDeleteFragment.viewModel)
            // The view lifecycle owner makes the layout stop observing the view model once the
            // view is destroyed, even while the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
        }
        setErrorLiveData(viewModel.errorLiveData)
        setToastResLiveData(viewModel.toastResLiveData)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewDataBinding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        viewModel.apply {
            // Each observer is tied to viewLifecycleOwner, so it is removed with the view, and a
            // recreated view does not stack duplicate observers.
            navigateEvent.observe(
                viewLifecycleOwner,
                EventObserver {
                    TitleAndMessageDialogFragment.newInstance(
                        message = requireContext().getString(StringResources.accountDeleteMessage),
                        onClickPositiveButton = {
                            viewModel.deleteAccount()
                        }
                    ).show(childFragmentManager, "TitleAndMessageDialogFragment")
                }
            )
            logoutEvent.observe(viewLifecycleOwner, EventObserver {
                // This notice is built with no negative button and with cancelable set to false.
                // Its positive button calls onNavigationBack.
                TitleAndMessageDialogFragment.newInstance(
                    message = requireContext().getString(StringResources.accountDeletedMessage),
                    visibleNegativeButton = false,
                    cancelable = false,
                    onClickPositiveButton = {
                        this@AccountDeleteFragment.onNavigationBack()
                    }
                ).show(childFragmentManager, "TitleAndMessageDialogFragment")
            })
            mobileChangeDone.observe(viewLifecycleOwner, EventObserver {
                this@AccountDeleteFragment.onNavigationBack()
            })
            // The Boolean payload picks the action: true shows the shared loading dialog under a
            // fixed tag, and false dismisses it.
            deleteLoading.observe(viewLifecycleOwner, EventObserver {
                if (it) loadingDialog.show(
                    childFragmentManager,
                    "LoadingDialogFragment"
                ) else loadingDialog.dismiss()
            })
        }
    }
}
