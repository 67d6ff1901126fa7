package com.kakao.beauty.designer.ui.base

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import result.Result2 as Result
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus
import logging.Logger
import event.Event

/**
 * Base ViewModel class for implementing error handling for [Throwable] errors from a
 * coroutine launched in a [ViewModel].
 */
open class BaseViewModel : ViewModel() {

    protected val mutableErrorLiveData = MediatorLiveData<Event<Exception>>()

    val errorLiveData: LiveData<Event<Exception>> = mutableErrorLiveData

    protected val mutableToastResLiveData = MediatorLiveData<Event<Int>>()

    val toastResLiveData: LiveData<Event<Int>> = mutableToastResLiveData

    /**
     * Keyed by CoroutineExceptionHandler.Key so that the coroutine context finds it as the
     * exception handler.
     */
    private val exceptionHandler = ViewModelExceptionHandler(CoroutineExceptionHandler.Key, this)

    /**
     * [CoroutineScope] to be used by [ViewModel] for error handling of its `child` coroutines.
     */
    protected val scope = viewModelScope + exceptionHandler

    /** The same scope, under the name some view models use. */
    protected val coroutineScope: CoroutineScope get() = scope

    protected fun recordException(error: Throwable, message: String?) {
        if (Logger.isLoggable(Log.DEBUG, javaClass.simpleName)) {
            Logger.log(Log.DEBUG, javaClass.simpleName, null, "recordException : message $error")
        }
        // A null message prints as "null". For example, message "load" with a bare IOException
        // gives "load + java.io.IOException".
        val exception = Throwable("$message + $error", error)
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    /**
     * Custom [CoroutineExceptionHandler] for error handling from [ViewModel] coroutine.
     *
     * @property viewModel reference back-up to the [ViewModel].
     */
    class ViewModelExceptionHandler(
        key: CoroutineExceptionHandler.Key,
        private val viewModel: BaseViewModel
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // All the exceptions are funneled here.
            viewModel.mutableErrorLiveData.value = Event(exception as Exception)
        }
    }

    /**
     * Throw an error with the [retry] callback.
     *
     * @param error [Throwable] the error.
     * @param retry Function to re-try the request that caused [Throwable] [error].
     */
    protected fun throwWithRetry(error: Throwable, retry: suspend () -> Unit) {
        // Only when thrown inside a coroutine of scope does this reach the handler. Elsewhere it
        // propagates to the caller.
        throw ErrorWithRetry(error, scope, retry)
    }

    /**
     * Propagate errors for this [Result] through [CoroutineExceptionHandler] using the [ErrorWithRetry]
     * exception with the given re-try callback function [retry].
     *
     * @param retry Function to re-try the request if the [Result] was [Result.Failure].
     */
    protected fun <T> Result<T>.dispatchResult(
        retry: suspend () -> Unit
    ) = when (this) {
        is Result.Failure -> throw ErrorWithRetry(this.exception, scope, retry)
        else -> Unit
    }
}
