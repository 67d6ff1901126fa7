/*
 * Short names for the resource ids of the permission guide layout's views, so binding code refers
 * to each view through one constant.
 */
package com.kakao.beauty.designer.ui.permission.guide

/**
 * Ids of the views of fragment_permission_guide that PermissionGuideBindingImpl finds by id.
 */
object PermissionGuideId {
    /**
     * Each constant reads its R.id directly, so renaming or removing a view id in the layout makes
     * this object fail to compile until it is updated.
     */
    const val guide_title = R.id.guide_title
    const val icon = R.id.icon
    const val subtitle = R.id.subtitle
    const val title = R.id.title
    const val guide_header = R.id.guide_header
    const val content_layout = R.id.content_layout
    const val guide_image = R.id.guide_image
    const val notice_text = R.id.notice_text
    const val guide_subtitle = R.id.guide_subtitle
    const val guide_description = R.id.guide_description
    const val option_layout = R.id.option_layout
    const val option_icon = R.id.option_icon
    const val action_text = R.id.action_text
    const val footer_text = R.id.footer_text
    const val confirm_text = R.id.confirm_text
    const val divider = R.id.divider
    const val frame_container = R.id.frame_container
}
