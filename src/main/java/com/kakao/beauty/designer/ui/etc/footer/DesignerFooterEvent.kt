package com.kakao.beauty.designer.ui.etc.footer

import model.ServiceUrl

/**
 * State of the footer: the service links (terms, privacy policy) its text links to.
 */
data class DesignerFooterEvent(val footerServiceLinks: List<ServiceUrl>)
