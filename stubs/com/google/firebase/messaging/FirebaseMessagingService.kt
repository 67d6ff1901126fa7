// Stands in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging), which no registry serves.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Service that receives push messages and token changes. Intents carrying the push receive
 * action are turned into a [RemoteMessage]; the new-token action carries the token in "token".
 * Each is handled off the main thread, one at a time, and the service stops when idle.
 */
abstract class FirebaseMessagingService : Service() {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private var pending = 0

    /**
     * The library's onDeletedMessages, onMessageSent and onSendError callbacks are absent here.
     */
    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        synchronized(this) { pending++ }
        executor.execute {
            try {
                when (intent?.action) {
                    // Notification payloads are never displayed here, while the library shows them
                    // itself when the app is in the background.
                    ACTION_RECEIVE -> onMessageReceived(RemoteMessage(intent.extras ?: android.os.Bundle()))
                    ACTION_NEW_TOKEN -> intent.getStringExtra(EXTRA_TOKEN)?.let(::onNewToken)
                }
            } finally {
                val idle = synchronized(this) { --pending == 0 }
                if (idle) stopSelfResult(startId)
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        executor.shutdown()
        super.onDestroy()
    }

    private companion object {
        const val ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE"
        const val ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN"
        const val EXTRA_TOKEN = "token"
    }
}
