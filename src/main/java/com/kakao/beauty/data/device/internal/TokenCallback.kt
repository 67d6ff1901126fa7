/*
 * Bridges a Play services Task completion to a suspended coroutine: success resumes it with the
 * result as a String, and failure cancels it.
 */
package com.kakao.beauty.data.device.internal

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.kakao.beauty.model.exception.UnknownException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class TokenCallback<TResult>(private val continuation: CancellableContinuation<String>) : OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        if (task.isSuccessful) {
            // The result is cast to String, and a null result resumes the caller with an empty
            // string.
            continuation.resume(task.result as String? ?: "")
        } else {
            // A failed task cancels the continuation with the task's exception as cause.
            continuation.cancel(task.exception ?: UnknownException())
        }
    }
}
