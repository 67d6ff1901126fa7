/*
 * Fetches the Firebase Cloud Messaging push token by attaching a TokenCallback to the token task
 * and suspending until that callback resumes or cancels the coroutine.
 */
package com.kakao.beauty.data.device.internal

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import device.FcmTokenSource
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

internal class AndroidFcmManager : FcmTokenSource {

    // Suspends until the listener handed to the block receives the task's outcome.
    private suspend fun awaitTaskResult(block: (OnCompleteListener<String>) -> Unit): String {
        return suspendCancellableCoroutine { continuation ->
            block(
                TokenCallback<String>(continuation)
            )
        }
    }

    override suspend fun getFcmPushToken(): String = coroutineScope {
        awaitTaskResult {
            // A failed token task reaches the caller as cancellation of this coroutine, carrying
            // the task's exception, rather than as a returned value.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(it)
        }
    }
}
