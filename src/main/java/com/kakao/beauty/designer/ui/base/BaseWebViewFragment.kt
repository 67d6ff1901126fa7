/*
 * Base fragment that configures a WebView supplied by a subclass to show web content. The setup
 * accepts cookies, including third-party ones, turns on JavaScript and DOM storage, disables
 * caching and fixes the text zoom at 100 percent. A chrome client drives an optional progress bar.
 * Subclasses must call setWebView and setProgressBar before super.onViewCreated, because
 * configuration happens only there and reads both fields at that moment.
 */
package com.kakao.beauty.designer.ui.base

import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import util.NoticeEventListener

open class BaseWebViewFragment : BaseFragment() {

    private var webView: WebView? = null

    private var progressBar: ProgressBar? = null

    @JvmField
    var debuggingEnabled: Boolean = false

    private fun configureWebView(webView: WebView, progressBar: ProgressBar?) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(webView, true)
        // This setting is static, so the debuggingEnabled flag read here applies to every WebView
        // in the process, not only this one.
        WebView.setWebContentsDebuggingEnabled(debuggingEnabled)
        webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        // The drawing cache APIs are deprecated from API 28, so they are touched only on older
        // versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            webView.persistentDrawingCache = ViewGroup.PERSISTENT_NO_CACHE
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            webView.isDrawingCacheEnabled = false
        }
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.isHorizontalScrollBarEnabled = false
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            javaScriptCanOpenWindowsAutomatically = true
            // Pages cannot open new windows, even though scripts are allowed to call window.open.
            setSupportMultipleWindows(false)
            cacheMode = WebSettings.LOAD_NO_CACHE
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                @Suppress("DEPRECATION")
                saveFormData = false
            }
            mediaPlaybackRequiresUserGesture = false
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            textZoom = 100
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        }
        // Gives the WebView focus on press or release if it lacks it, and returning false lets the
        // WebView still handle the touch itself.
        webView.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP) {
                if (!v.hasFocus()) {
                    v.requestFocus()
                }
            }
            false
        }
        webView.webChromeClient = NoticeEventListener(requireContext(), progressBar)
    }

    protected fun setWebView(webView: WebView?) {
        this.webView = webView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null webView skips configuration entirely, including the progress bar hookup.
        webView?.let {
            configureWebView(it, progressBar)
        }
    }

    protected fun setProgressBar(progressBar: ProgressBar?) {
        this.progressBar = progressBar
    }
}
