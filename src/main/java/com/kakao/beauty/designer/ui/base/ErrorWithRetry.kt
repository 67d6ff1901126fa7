package com.kakao.beauty.designer.ui.base

import kotlinx.coroutines.CoroutineScope

/**
 * Represent the error with a re-try operation of the previous request.
 *
 * @param e [Throwable] error from the request.
 * @param retry Function to re-try the previous request.
 */
data class ErrorWithRetry(
    val e: Throwable,
    val retryScope: CoroutineScope,
    val retry: suspend () -> Unit
) : Exception()
