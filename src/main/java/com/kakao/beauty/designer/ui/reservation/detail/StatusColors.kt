/*
 * Holds the same two colour ids as ColorResources under status names, so the badge and the detail
 * text share colours.
 */
package com.kakao.beauty.designer.ui.reservation.detail

import com.kakao.beauty.hairshop.designer.R

/**
 * Text colours of a reservation's status badge: closed states (cancelled, no-show, completed) and
 * all others.
 */
object StatusColors {
    const val statusClosedColor = R.color.reservation_status_closed_text
    const val statusDefaultColor = R.color.reservation_status_default_text
}
