/*
 * Runs the launch screen by turning one-shot events from LaunchViewModel into toasts, dialogs,
 * activity launches and navigation. The binding is built in onCreateView, and onViewCreated then
 * subscribes to every event stream for the view's lifecycle. Most events end the launch screen in
 * one of three ways: finishing the activity, moving to another screen, or launching an activity.
 * The results of those activities feed back into the view model. Sign-up outcomes arrive by two
 * routes, an activity result and a fragment result under the same key, and both lead to
 * checkAccountStatus or logout.
 */
package com.kakao.beauty.designer.ui.launch

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.ActivityNavigatorExtras
import androidx.navigation.fragment.findNavController
import event.Event
import event.EventObserver
import com.kakao.beauty.designer.ui.account.sleep.ConfirmAwakeSleepAccountDialogFragment
import com.kakao.beauty.designer.ui.permission.guide.PermissionGuideActivity
import com.kakao.beauty.designer.ui.signup.SignUpActivity
import com.kakao.beauty.designer.ui.widget.dialog.TitleAndMessageDialogFragment
import com.kakao.beauty.model.designer.PushMessage
import com.kakao.beauty.model.designer.isInvitationPush
import dagger.hilt.android.AndroidEntryPoint
import res.LaunchLayoutIds
import res.LaunchMessageIds
import launchbinding.FragmentLaunchBinding

@AndroidEntryPoint
class LaunchFragment : Hilt_LaunchFragment() {

    private val viewModel: LaunchViewModel by viewModels()

    private lateinit var viewDataBinding: FragmentLaunchBinding

    /**
     * Both launchers are field initializers because activity-result launchers must be registered
     * before the fragment reaches STARTED; every result, whatever its code, is handed on.
     */
    private val permissionGuideLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onForceUpdateResult(it)
    }

    private val signUpLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onSignUpResult(it)
    }

    private fun onSignUpResult(result: ActivityResult) {
        // A missing data intent or missing extra counts as failure, so backing out of sign-up logs
        // out.
        val isSuccess = result.data?.getBooleanExtra("RESULT_KEY_SUCCESS_SIGNUP", false) ?: false
        if (isSuccess) viewModel.checkAccountStatus() else viewModel.logout()
    }

    /**
     * The result contents are ignored: coming back from the permission guide always repeats the
     * force-update check.
     */
    private fun onForceUpdateResult(result: ActivityResult) {
        viewModel.checkForceUpdate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = FragmentLaunchBinding.bind(inflater.inflate(LaunchLayoutIds.FRAGMENT_LAUNCH, container, false))
            .apply {
                this.viewModel = this@LaunchFragment.viewModel
                this.lifecycleOwner = viewLifecycleOwner
                this.context = requireContext()
            }
        setErrorLiveData(viewModel.errorLiveData)
        setToastResLiveData(viewModel.toastResLiveData)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clearing the stored value first keeps an outcome left from an earlier visit from being
        // replayed, since getLiveData delivers its current value as soon as it is observed.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<Event<Boolean>>(
            "KEY_IS_COMPLETED_AWAKE_SLEEP_ACCOUNT",
        )

        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("KEY_IS_COMPLETED_AWAKE_SLEEP_ACCOUNT")
            ?.observe(viewLifecycleOwner) {
                viewModel.onLoginFlowCompleted(it)
            }

        // Mirrors onSignUpResult for sign-up that reports through a fragment result; an absent key
        // reads as false and logs out.
        setFragmentResultListener("RESULT_KEY_SUCCESS_SIGNUP") { _, bundle ->
            val isSuccess = bundle.getBoolean("RESULT_KEY_SUCCESS_SIGNUP")
            if (isSuccess) viewModel.checkAccountStatus() else viewModel.logout()
        }

        // 앱 종료
        viewModel.launchComplete.observe(viewLifecycleOwner, EventObserver {
            // Finishes this activity and those below it in the task with the same affinity.
            requireActivity().finishAffinity()
        })

        // 새 토스트 메시지
        viewModel.toast.observe(viewLifecycleOwner, EventObserver { toastType ->
            when (toastType) {
                LaunchToastType.SECURE -> {
                    // When ermeUrl is empty, the fixed secure message is shown; otherwise that
                    // string itself is the toast text.
                    if (viewModel.ermeUrl.isEmpty()) {
                        showToast(LaunchMessageIds.SECURE_MESSAGE)
                    } else {
                        showToast(text = viewModel.ermeUrl)
                    }
                }

                LaunchToastType.LOGIN_FAILED -> showToast(LaunchMessageIds.LOGIN_FAILED_MESSAGE)
            }
        })

        viewModel.forceUpdate.observe(viewLifecycleOwner, EventObserver {
            // With no negative button and cancelable false, the only way out is the positive
            // action, which opens the store page and finishes the activity.
            TitleAndMessageDialogFragment.newInstance(
                message = getString(LaunchMessageIds.FORCE_UPDATE_MESSAGE),
                visibleNegativeButton = false,
                cancelable = false
            ) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.hairshop.designer")))
                requireActivity().finish()
            }.show(childFragmentManager, "TitleAndMessageDialogFragment")
        })

        viewModel.sleepAccount.observe(viewLifecycleOwner, EventObserver {
            ConfirmAwakeSleepAccountDialogFragment().apply {
                // Confirming opens the wake-up screen, which reports its outcome under
                // KEY_IS_COMPLETED_AWAKE_SLEEP_ACCOUNT.
                onConfirmClick = { findNavController().navigate(LaunchFragmentDirections.actionLaunchToLogin()) }
            }.show(childFragmentManager, "ConfirmAwakeSleepAccountDialogFragment")
        })

        viewModel.invitationRequired.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(LaunchFragmentDirections.actionLaunchToInvitation())
        })

        viewModel.permissionGuideRequired.observe(viewLifecycleOwner, EventObserver {
            permissionGuideLauncher.launch(PermissionGuideActivity.createIntent(requireContext()))
        })

        viewModel.accountNotFound.observe(viewLifecycleOwner, EventObserver {
            signUpLauncher.launch(SignUpActivity.createIntent(requireContext()))
        })

        viewModel.proceed.observe(viewLifecycleOwner, EventObserver {
            // The clear-top flag asks the started activity to drop activities above an existing
            // instance; finishing afterwards removes the launch screen as well.
            val navigatorExtras = ActivityNavigatorExtras(
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            findNavController().navigate(
                directions = LaunchFragmentDirections.actionLaunchToSplash(),
                navigatorExtras = navigatorExtras
            )

            requireActivity().finish()
        })

        viewModel.accountReady.observe(viewLifecycleOwner, EventObserver {
            // The typed getParcelableExtra exists from API 33; older versions use the untyped call
            // with a safe cast, so an extra of another type becomes null.
            val pushMessage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireActivity().intent?.getParcelableExtra("PUSH_MESSAGE", PushMessage::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireActivity().intent?.getParcelableExtra<Parcelable>("PUSH_MESSAGE") as? PushMessage
            }

            // A null or non-invitation push goes to the main activity, carrying the launch
            // intent's data URI as a string or null. An invitation push skips that navigation, but
            // the activity finishes in both cases.
            if (!pushMessage.isInvitationPush()) {
                val deepLink = requireActivity().intent?.data?.toString()
                findNavController().navigate(LaunchFragmentDirections.actionLaunchToMainActivity(deepLink))
            }
            requireActivity().finish()
        })

        viewModel.error.observe(viewLifecycleOwner, EventObserver {
            recordCrash(it)
        })
    }
}
