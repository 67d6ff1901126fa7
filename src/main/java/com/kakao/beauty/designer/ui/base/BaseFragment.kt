/*
 * Base navigation fragment that routes exceptions from an injected error LiveData, and string
 * resource ids from a toast LiveData, into feedback for the user. Each error is logged and
 * recorded in Crashlytics, with its request URL when one is known, and is then mapped by type. An
 * invalid access token navigates back, a DesignerException shows its message, and any other error
 * shows a retry dialog only when it carries a retry scope. setErrorLiveData and
 * setToastResLiveData must be called before onViewCreated, where the observers are attached.
 */
package com.kakao.beauty.designer.ui.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kakao.beauty.component.ui.NavigationFragment
import com.kakao.beauty.designer.ui.common.CommonNavDirections
import com.kakao.beauty.designer.ui.common.ServiceErrorDialogFragment
import com.kakao.beauty.designer.ui.openUrl
import com.kakao.beauty.model.exception.BadRequestException
import com.kakao.beauty.model.exception.DesignerAccountNotFoundException
import com.kakao.beauty.model.exception.DesignerException
import com.kakao.beauty.model.exception.InternalServerErrorException
import com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException
import com.kakao.beauty.model.exception.ServerNotFoundException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import event.Event
import event.EventObserver

open class BaseFragment : NavigationFragment() {

    private var toast: Toast? = null

    private var errorLiveData: LiveData<Event<Exception>>? = null

    private var toastResLiveData: LiveData<Event<Int>>? = null

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any toast still showing so it does not outlive the fragment.
        toast?.cancel()
    }

    private fun onError(e: Throwable, retry: suspend () -> Unit = {}, retryScope: CoroutineScope? = null) {
        Logger.log(Log.WARN, javaClass.simpleName, e, "")
        recordCrash(e)
        // The first matching branch wins, so a token error navigates back without showing a toast
        // or a dialog.
        when (e) {
            is InvalidKakaoAccessTokenException -> onNavigationBack()
            is DesignerException ->
                showToast(text = e.message)
            else -> {
                // An SSLHandshakeException closes the navigation but still falls through to
                // showRetryDialog below.
                when (e) {
                    is SSLHandshakeException -> onNavigationClose()
                }
                // For errors not wrapped in ErrorWithRetry, retryScope is null and showRetryDialog
                // shows nothing, which leaves only the log and the crash record.
                showRetryDialog(retry, retryScope)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        errorLiveData?.observe(viewLifecycleOwner, EventObserver {
            dispatchError(it)
        })

        toastResLiveData?.observe(viewLifecycleOwner, EventObserver {
            showToast(it)
        })
    }

    fun setErrorLiveData(errorLiveData: LiveData<Event<Exception>>?) {
        this.errorLiveData = errorLiveData
    }

    fun setToastResLiveData(toastResLiveData: LiveData<Event<Int>>?) {
        this.toastResLiveData = toastResLiveData
    }

    private fun dispatchError(e: Throwable) {
        // The wrapper itself is passed on, so in onError it always takes the else branch and
        // reaches the retry dialog with its own retry function and scope.
        when (e) {
            is ErrorWithRetry -> onError(e, e.retry, e.retryScope)
            else -> onError(e)
        }
    }

    /**
     * Show the server connection error dialog.
     *
     * @param retry Function to re-try a request when the user requests the re-try.
     */
    private fun showRetryDialog(retry: suspend (() -> Unit), retryScope: CoroutineScope?) {
        // No dialog is shown once the host activity is destroyed.
        if (requireActivity().isDestroyed) {
            return
        }

        // The dialog gets the scope in which to rerun retry and is added to the child fragment
        // manager under the tag service_error_dialog.
        retryScope?.let {
            ServiceErrorDialogFragment().apply {
                this.retry = retry
                scope = it
            }.show(childFragmentManager, "service_error_dialog")
        }
    }

    protected fun navigateToLink(link: String, navOptions: NavOptions? = null) {
        val uri = link.toUri()
        // Deep links known to the nav graph take priority. For example, an https link the graph
        // matches navigates in-app, one it does not match opens through openUrl, and a custom
        // scheme with no match goes to the global fallback.
        val deepLink = findNavController().graph.hasDeepLink(uri)
        val webLink = uri.scheme?.startsWith("http") ?: false
        when {
            deepLink -> findNavController().navigate(uri, navOptions)
            webLink -> openUrl(requireContext(), link)
            else -> findNavController().navigate(CommonNavDirections.actionGlobalFallback(), navOptions)
        }
    }

    @SuppressLint("ShowToast")
    protected fun showToast(@StringRes messageResId: Int? = null, text: String? = null) {
        toast?.cancel()
        if (messageResId != null) {
            toast = Toast.makeText(activity, messageResId, Toast.LENGTH_LONG).apply { show() }
        } else if (text != null) {
            toast = Toast.makeText(activity, text, Toast.LENGTH_LONG)
        }
        toast?.show()
    }

    protected fun recordCrash(throwable: Throwable) {
        // Each listed type contributes its url, and any other throwable gets no URL prefix.
        val cause = when (throwable) {
            is BadRequestException -> throwable.url
            is InvalidKakaoAccessTokenException -> throwable.url
            is DesignerAccountNotFoundException -> throwable.url
            is InternalServerErrorException -> throwable.url
            is ServerNotFoundException -> throwable.url
            is DesignerException -> throwable.url
            else -> null
        }
        // The original throwable becomes the cause, so the Crashlytics record keeps its stack
        // trace, with the message "url -> " followed by the URL when one is known.
        val exception = cause?.let {
            Exception("url -> $it", throwable)
        } ?: Exception(throwable)
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
