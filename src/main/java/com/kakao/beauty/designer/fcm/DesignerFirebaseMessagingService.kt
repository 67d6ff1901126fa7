/*
 * Receives Firebase Cloud Messaging pushes and token updates for the designer app. A data payload
 * is parsed into a PushMessage and shown through NotificationHelper with a tap intent into
 * LauncherActivity. A coroutine then refreshes the badge count and, for invitation pushes, the
 * invitation screen. New tokens are registered with the injected device id. Coroutines run on a
 * Main-dispatcher scope whose job is cancelled in onDestroy, which stops any work still running.
 */
package com.kakao.beauty.designer.fcm

import android.app.PendingIntent
import com.google.firebase.messaging.RemoteMessage
import com.kakao.beauty.designer.ui.LauncherActivity
import com.kakao.beauty.model.designer.Notification
import com.kakao.beauty.model.designer.PushMessage
import push.RegisterPushTokenUseCase
import data.usecase.FetchCountUseCase
import invitation.RefreshInvitationScreenUseCase
import result.Result2
import logging.Logger
import badge.BadgeHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DesignerFirebaseMessagingService : Hilt_DesignerFirebaseMessagingService() {
    @Named("deviceId")
    @set:Inject
    lateinit var deviceId: String

    @set:Inject
    lateinit var getNotificationCountUseCase: FetchCountUseCase

    @set:Inject
    lateinit var refreshInvitationScreenUseCase: RefreshInvitationScreenUseCase

    @set:Inject
    lateinit var registerPushTokenUseCase: RegisterPushTokenUseCase

    /**
     * SupervisorJob keeps one failing launch from cancelling later ones on the same scope.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Returns a PushMessage only when "type" exactly matches a Notification.Type name, with case
     * counting. A missing or unknown type throws IllegalStateException. A non-numeric designerId
     * such as "abc" becomes -1, and other absent fields stay null.
     */
    private fun parsePushMessage(pushData: Map<String, String>): PushMessage {
        return pushData["type"]
            ?.let { type -> Notification.Type.values().find { it.name == type } }
            ?.let { type ->
                PushMessage(
                    type = type,
                    content = pushData["content"],
                    designerId = pushData["designerId"]?.toIntOrNull() ?: -1,
                    shopName = pushData["shopName"],
                    typeName = pushData["typeName"],
                    title = pushData["title"],
                    shopBranchName = pushData["shopBranchName"],
                    scheme = pushData["scheme"]
                )
            } ?: error("Not matched notification type".toString())
    }

	private fun createContentIntent(pushMessage: PushMessage): PendingIntent {
		val intent = LauncherActivity.createIntent(this, pushMessage)
		// The request code hashCode()+1 is also used as the notification id. FLAG_ONE_SHOT limits
		// the intent to a single use.
		return PendingIntent.getActivity(
			this,
			pushMessage.hashCode() + 1,
			intent,
			PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
		)
	}

	override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.d("Message data payload: ${remoteMessage.data}")
        // An empty data payload is ignored: no notification is shown and no badge refresh runs.
        if (remoteMessage.data.isNotEmpty()) {
            val pushMessage = parsePushMessage(remoteMessage.data)
            val contentIntent = createContentIntent(pushMessage)
            // Channels are created before every display so that the channel id given to the
            // builder exists on API 26 and above.
            NotificationHelper.createNotificationChannels(this)
            NotificationHelper.showNotification(
                this,
                pushMessage.hashCode() + 1,
                NotificationHelper.DEFAULT_CHANNEL_ID,
                pushMessage,
                contentIntent
            )

            scope.launch {
                val result = getNotificationCountUseCase.fetchCount()
                // Only a successful count updates the badge; a failure leaves the current badge
                // unchanged.
                if (result is Result2.Success) {
                    BadgeHelper.setBadgeCount(applicationContext, result.data)
                }

                if (pushMessage.type == Notification.Type.INVITATION_RECEIVE) {
                    refreshInvitationScreenUseCase.refresh()
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger.d("token updated")
        scope.launch {
            // A blank token is skipped without registering.
            if (token.isNotBlank()) {
                registerPushTokenUseCase.register(
                    deviceId = deviceId,
                    pushKey = token,
                    pushProvider = "gcm"
                )
            }
        }
    }
}
