/*
 * Receives footer taps; a content tap carries its target URL and title.
 */
package com.kakao.beauty.designer.ui.etc.footer

interface FooterEventListener {
    fun onIllegalCrawlingContentsClicked()
    fun onContentsClicked(
        appLinkUrl: String,
        title: String,
    )
}
