/*
 * Resource ids of the reply-write screen's app bar, toolbar, title, dividers, bottom container and
 * profile image, under short names.
 */
package com.kakao.beauty.designer.ui.reply.write

/**
 * View ids the reply-write bindings look up without a binding tag.
 */
object ReplyWriteViewIds {
    const val appBar = R.id.reply_write_app_bar
    /**
     * Only toolbar uses the shared R.id.toolbar; every other id here carries the reply_write_
     * prefix.
     */
    const val toolbar = R.id.toolbar
    const val titleView = R.id.reply_write_title
    const val divider = R.id.reply_write_divider
    const val contentFrame = R.id.reply_write_bottom_container
    const val topDivider = R.id.reply_write_top_divider
    const val middleDivider = R.id.reply_write_middle_divider
    const val bottomDivider = R.id.reply_write_bottom_divider
    const val attachImage = R.id.reply_write_profile_image
}
