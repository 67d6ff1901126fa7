/*
 * Any id added here must also be added to PermissionGuideBrIdNames, or convertBrIdToString returns
 * null for it.
 */
package com.kakao.beauty.designer.ui.permission.guide

/**
 * Binding variable ids of the permission guide module, numbered as its DataBinderMapperImpl names
 * them (0 stands for every variable at once).
 */
object PermissionGuideConstants {
    const val _all = 0
    const val viewModel = 1
}
