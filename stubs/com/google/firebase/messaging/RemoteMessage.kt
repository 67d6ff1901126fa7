// Stands in for com.google.firebase.messaging.RemoteMessage (firebase-messaging), which no registry serves.
package com.google.firebase.messaging

import android.os.Bundle

/**
 * A push message as delivered to [FirebaseMessagingService]: [data] holds the sender's key/value
 * payload, without the transport's own keys.
 */
class RemoteMessage(extras: Bundle) {

    /**
     * The library's getFrom, getMessageId and getNotification are absent; only data is kept.
     */
    val data: Map<String, String> = extras.keySet()
        .filterNot { key -> RESERVED_PREFIXES.any { key.startsWith(it) } || key in RESERVED_KEYS }
        .mapNotNull { key -> extras.getString(key)?.let { key to it } }
        .toMap()

    private companion object {
        val RESERVED_PREFIXES = listOf("google.", "gcm.", "gcm.n.", "gcm.notification.")
        val RESERVED_KEYS = setOf("from", "message_type", "collapse_key")
    }
}
