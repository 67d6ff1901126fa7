/*
 * Click callback for notice rows; NoticeViewModel implements it to publish the tapped notice id.
 */
package com.kakao.beauty.designer.ui.notice

import model.Notice

interface NoticeItemListener {
    fun onNoticeClick(item: Notice)
}
