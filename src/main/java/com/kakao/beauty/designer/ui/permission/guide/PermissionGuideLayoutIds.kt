/*
 * DataBinderMapperImpl keys both its layoutIds table and its tag table on this one constant, so
 * changing it changes both lookups.
 */
package com.kakao.beauty.designer.ui.permission.guide

/**
 * Layout that PermissionGuideBinding inflates: the guide content shown by PermissionGuideFragment.
 * PermissionGuideActivity's own layout, R.layout.permission_guide, only hosts that fragment.
 */
object PermissionGuideLayoutIds {
    const val permission_guide = R.layout.fragment_permission_guide
}
