/*
 * Shows a page's load progress in an optional ProgressBar. It also turns the page's JavaScript
 * alert and confirm calls into AlertDialogs and reports the user's choice back through JsResult.
 * The context must be able to host a dialog.
 */
package util

import android.content.Context
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog

/**
 * Chrome client of the app's web pages: shows the loading progress in [progressBar] and the page's
 * JavaScript alerts and confirms as dialogs.
 */
class NoticeEventListener(
    private val context: Context,
    private val progressBar: ProgressBar?
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // A null progressBar means the progress is not shown anywhere.
        progressBar?.apply {
            progress = newProgress
            // At 40 the bar is visible and filled to 40; at 100 it is gone.
            visibility = if (newProgress < MAX_PROGRESS) View.VISIBLE else View.GONE
        }
    }

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
        // Both the OK button and cancelling the dialog (back or a tap outside) answer the page, so
        // the page gets an answer either way.
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> result.confirm() }
            .setOnCancelListener { result.cancel() }
            .show()
        // Returning true tells the WebView that the dialog is handled here, so the page waits
        // until confirm or cancel is called.
        return true
    }

    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
        // OK answers the page's confirm with true; Cancel, back or a tap outside answer false.
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> result.confirm() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> result.cancel() }
            .setOnCancelListener { result.cancel() }
            .show()
        return true
    }

    private companion object {
        const val MAX_PROGRESS = 100
    }
}
