/*
 * Holds the style list's string ids: the photo count format and the texts of its dialogs.
 */
package com.kakao.beauty.designer.ui.style

import com.kakao.beauty.hairshop.designer.R

/**
 * Texts of the style list: its photo count, and the messages of its dialogs.
 */
object StringResources {
    const val STYLE_COUNT_TEXT = R.string.style_count_text
    const val noticeMessage = R.string.style_select_all_notice_message
    const val deleteStylesMessage = R.string.style_delete_message
    const val styleLimitMessage = R.string.style_limit_message
    /**
     * The gallery permission dialog is given a title, a message, a positive button and a neutral
     * button, with no negative button here.
     */
    const val galleryPermissionTitle = R.string.style_gallery_permission_title
    const val galleryPermissionMessage = R.string.style_gallery_permission_message
    const val galleryPermissionPositiveButton = R.string.style_gallery_permission_positive_button
    const val galleryPermissionNeutralButton = R.string.style_gallery_permission_neutral_button
}
