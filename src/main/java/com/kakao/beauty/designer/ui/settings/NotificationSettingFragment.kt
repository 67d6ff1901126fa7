/*
 * Shows the notification settings screen bound to SettingsViewModel and opens a one-button dialog
 * whenever the view model's notificationPair emits a notification type with its allow flag.
 * onCreateView creates the binding and passes the view model's error and toast LiveData to the
 * base class. onViewCreated then wires the toolbar's up navigation and starts observing. The
 * binding therefore exists before observeSettings runs.
 */
package com.kakao.beauty.designer.ui.settings

import event.EventObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.designer.ui.widget.dialog.TitleAndMessageDialogFragment
import com.kakao.beauty.model.designer.Account
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import settings.binding.SettingsMenuBinding

@AndroidEntryPoint
class NotificationSettingFragment : Hilt_NotificationSettingFragment() {

    private lateinit var viewDataBinding: SettingsMenuBinding

    private val viewModel: SettingsViewModel by viewModels()

    /**
     * Picks the name, status and action strings for the type and flag, then fills the MESSAGE
     * template with them and the current time. The time uses the TIME_FORMAT pattern in the Korean
     * locale. For example, RESERVATION with isAllow false uses RESERVATION_NAME, STATUS_OFF and
     * ACTION_OFF.
     */
    private fun formatNotificationMessage(
        notificationType: Account.NotificationType,
        isAllow: Boolean
    ): String {
        val typeRes = when (notificationType) {
            Account.NotificationType.EVENT -> StringResources.EVENT_NAME
            Account.NotificationType.RESERVATION -> StringResources.RESERVATION_NAME
        }
        val statusRes = when (isAllow) {
            true -> StringResources.STATUS_ON
            else -> StringResources.STATUS_OFF
        }
        val actionRes = when (isAllow) {
            true -> StringResources.ACTION_ON
            else -> StringResources.ACTION_OFF
        }
        val formattedTime = SimpleDateFormat(
            requireContext().getString(StringResources.TIME_FORMAT),
            Locale.KOREAN
        ).format(Calendar.getInstance().time)
        return requireContext().getString(
            StringResources.MESSAGE,
            requireContext().getString(typeRes),
            requireContext().getString(statusRes),
            requireContext().getString(actionRes),
            formattedTime
        )
    }

    private fun observeSettings() {
        // Observes with viewLifecycleOwner so the observer stops when the view is destroyed; each
        // dialog is shown on childFragmentManager under a fixed tag.
        viewModel.notificationPair.observe(
            viewLifecycleOwner,
            EventObserver { pair ->
                val (notificationType, isAllow) = pair
                TitleAndMessageDialogFragment.newInstance(
                    message = formatNotificationMessage(notificationType, isAllow),
                    visibleNegativeButton = false
                ).show(childFragmentManager, "TitleAndMessageDialogFragment")
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the view model and the view lifecycle owner lets layout expressions read and
        // follow the view model's LiveData.
        viewDataBinding = SettingsMenuBinding.inflate(inflater, container, false).apply {
            setViewModel(this@NotificationSettingFragment.viewModel)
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
        observeSettings()
    }
}
