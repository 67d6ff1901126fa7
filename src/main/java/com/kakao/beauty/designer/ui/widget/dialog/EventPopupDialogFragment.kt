/*
 * Shows one event popup in a bottom sheet and reports taps to a listener. setEventPopup must be
 * called before the view is created, because onCreateView hands the popup to the binding only
 * once. Taps on the banner, description and title each end by dismissing the sheet.
 */
package com.kakao.beauty.designer.ui.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.dialog.EventPopupBinding
import com.kakao.beauty.model.designer.EventPopup

class EventPopupDialogFragment : BaseBottomSheetDialogFragment() {

    private lateinit var viewDataBinding: EventPopupBinding
    private var eventListener: EventPopupListener? = null
    /**
     * Both this field and the listener are held only as fields, not in arguments. Until
     * setEventPopup is called, each tap does nothing but dismiss.
     */
    private var eventPopup: EventPopup? = null

    /* ************************* Event **************************** */

    private fun onConfirmClick(view: View) {
        // The link is reported only when the popup's isPopupVisible flag is true; otherwise the
        // banner tap just dismisses.
        eventPopup?.takeIf { it.isPopupVisible }?.also {
            eventListener?.onLinkClicked(it.linkUri)
        }
        dismissAllowingStateLoss()
    }

    private fun onDetailClick(view: View) {
        eventPopup?.also {
            // A description tap reports the whole popup through onPopupClosed, not its link.
            eventListener?.onPopupClosed(it)
        }
        dismissAllowingStateLoss()
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    /* ************************* Public **************************** */

    fun setEventPopup(eventPopup: EventPopup, eventListener: EventPopupListener) {
        this.eventPopup = eventPopup
        this.eventListener = eventListener
    }

    /* ************************* LifeCycle **************************** */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = EventPopupBinding.inflate(inflater, container, false)
        // Binds whatever eventPopup holds at this point; calling setEventPopup later does not
        // refresh the layout.
        viewDataBinding.setEventPopup(eventPopup)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.bannerImage.setOnClickListener(::onConfirmClick)
        viewDataBinding.descriptionText.setOnClickListener(::onDetailClick)
        viewDataBinding.titleText.setOnClickListener(::onCloseClick)
    }
}
