/*
 * Base dialog that shows a titleless dialog with a transparent background and stretches it to the
 * full screen width. It also turns exceptions posted to an injected error LiveData into long
 * toasts. setErrorLiveData has to be called before onViewCreated, because the observer is attached
 * only there.
 */
package com.kakao.beauty.designer.ui.base

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import event.Event
import event.EventObserver

open class BaseDialogFragment : DialogFragment() {

    private var toast: Toast? = null

    private var errorLiveData: LiveData<Event<Exception>>? = null

    private fun showErrorMessage(e: Throwable) {
        showToast(text = e.message ?: "")
    }

    @SuppressLint("ShowToast")
    protected fun showToast(@StringRes messageResId: Int? = null, text: String? = null) {
        // Cancelling the previous toast first keeps only one message on screen, and the resource
        // id wins when both arguments are given.
        toast?.cancel()
        if (messageResId != null) {
            toast = Toast.makeText(activity, messageResId, Toast.LENGTH_LONG).apply { show() }
        } else if (text != null) {
            toast = Toast.makeText(activity, text, Toast.LENGTH_LONG)
        }
        toast?.show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Window features must be requested before the dialog's content is set, so this runs in
        // onCreateView ahead of the superclass.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog is showing, so the window is full width and only as tall
        // as its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the subscription to the view, so it ends when the
        // view is destroyed.
        errorLiveData?.observe(viewLifecycleOwner, EventObserver {
            showErrorMessage(it)
        })
    }

    fun setErrorLiveData(errorLiveData: LiveData<Event<Exception>>?) {
        this.errorLiveData = errorLiveData
    }
}
