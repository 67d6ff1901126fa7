/*
 * Shows SleepAccountViewModel through data binding and reports how the dialog ended to the
 * navigation destination beneath it. Each of the view model's two one-shot events writes a Boolean
 * under KEY_IS_COMPLETED_AWAKE_SLEEP_ACCOUNT into the previous back stack entry's SavedStateHandle
 * and then dismisses the dialog. The value is true after the account wake-up succeeds and false
 * after the close button.
 */
package com.kakao.beauty.designer.ui.account.sleep

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import databinding2.SleepAccountViewModelBinding
import event.EventObserver

class SleepAccountDialogFragment : Hilt_SleepAccountDialogFragment() {

    private lateinit var viewDataBinding: SleepAccountViewModelBinding
    private val viewModel by viewModels<SleepAccountViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = SleepAccountViewModelBinding.inflate(inflater, container, false).apply {
            viewModel = this@SleepAccountDialogFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // The error stream is registered in onCreateView, before the event observers are attached
        // in onViewCreated.
        setErrorLiveData(viewModel.errorLiveData)

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With cancelling turned off, the dialog closes only through one of the two event
        // observers below.
        isCancelable = false

        viewModel.awakeSleepCompleted.observe(viewLifecycleOwner, EventObserver {
            // The ?. chain skips the write when there is no previous back stack entry, for example
            // when this dialog is the start destination. The dialog still dismisses.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                KEY_IS_COMPLETED_AWAKE_SLEEP_ACCOUNT,
                true
            )
            dismissAllowingStateLoss()
        })

        viewModel.dismissEvent.observe(viewLifecycleOwner, EventObserver {
            // Writing false instead of leaving the key unset lets the destination beneath tell a
            // deliberate close apart from no result at all.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                KEY_IS_COMPLETED_AWAKE_SLEEP_ACCOUNT,
                false
            )
            dismissAllowingStateLoss()
        })
    }

    companion object {
        const val KEY_IS_COMPLETED_AWAKE_SLEEP_ACCOUNT = "KEY_IS_COMPLETED_AWAKE_SLEEP_ACCOUNT"
    }
}
