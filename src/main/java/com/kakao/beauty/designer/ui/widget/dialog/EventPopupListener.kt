/*
 * Callbacks for a popup's link clicks and for its closing.
 */
package com.kakao.beauty.designer.ui.widget.dialog

import com.kakao.beauty.model.designer.EventPopup

interface EventPopupListener {
    fun onLinkClicked(link: String)
    fun onPopupClosed(popup: EventPopup)
}
