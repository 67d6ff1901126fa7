/*
 * A single non-null Boolean, newNotice, from the notice status check.
 */
package com.kakao.beauty.data.api.response.designer

interface NoticeStatus {
    val newNotice: Boolean
}
