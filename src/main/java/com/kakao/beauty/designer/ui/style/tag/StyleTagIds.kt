/*
 * Holds the style tag screen's layouts, view ids and binding variable ids. Layouts come under
 * resource-style names and again under the names callers use, and two of them also serve as
 * adapter view types; since a view type is a layout id, the type itself says which layout to
 * inflate.
 */
package com.kakao.beauty.designer.ui.style.tag

import com.kakao.beauty.hairshop.designer.R

/**
 * Layouts of the style tag screen, under the names its bindings and adapters inflate them by. The
 * two tag rows double as the view types of [app.model.StyleTagItemAdapter].
 */
object LayoutIds {
    const val activityStyleTag = R.layout.activity_style_tag
    const val fragmentStyleTag = R.layout.fragment_style_tag
    const val itemColorStyleTag = R.layout.item_color_style_tag
    const val itemSelectedStyleTag = R.layout.item_selected_style_tag
    const val itemStyleTag = R.layout.item_style_tag
    const val itemStyleTagCategory = R.layout.item_style_tag_category

    /**
     * The caller names are aliases: styleTagFragment is the activity layout and styleTag the
     * fragment layout.
     */
    const val styleTagFragment = activityStyleTag
    const val styleTag = fragmentStyleTag
    const val styleTagItem = itemColorStyleTag
    const val tagTextItem = itemSelectedStyleTag
    const val styleTagCheck = itemStyleTag
    const val styleTagList = itemStyleTagCategory

    /**
     * VIEW_TYPE_PLAIN is the colour tag row and VIEW_TYPE_EDITABLE the plain tag row; because they
     * are two distinct layout ids, the two types never collide.
     */
    const val VIEW_TYPE_PLAIN = itemColorStyleTag
    const val VIEW_TYPE_EDITABLE = itemStyleTag
}

/**
 * Views of the style tag layouts that their bindings find by id rather than by binding tag.
 */
object ViewIds {
    const val fragmentStyleContainer = R.id.fragment_container
    const val appBar = R.id.app_bar
    const val toolbar = R.id.toolbar
    const val countText = R.id.count_text
    const val divider = R.id.divider
    const val titleText = R.id.title_text
    const val scrollView = R.id.scroll_view
    const val selectedList = R.id.selected_list
    const val loadingContainer = R.id.loading_container
}

/**
 * Variable ids of the style tag bindings; 0 stands for a change of the whole observed object.
 */
object BR {
    /**
     * Ids 1 through 6 run in alphabetical order, and listener through tagsHolder follow from 7.
     */
    const val _all = 0
    const val adapter = 1
    const val eventListener = 2
    const val eventPopup = 3
    const val item = 4
    const val styleCategoryCodes = 5
    const val viewModel = 6
    const val listener = 7
    const val selection = 8
    const val styleCodes = 9
    const val tagItem = 10
    const val tagsHolder = 11
}
