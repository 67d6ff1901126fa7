package com.kakao.beauty.domain.designer.launch

import com.kakao.beauty.data.local.PreferenceStorage

/**
 * Reports whether the permission guide screen was already viewed, read from PreferenceStorage.
 */
class PermissionGuideChecker(
    private val preferenceStorage: PreferenceStorage,
) {
    fun isPermissionGuideViewed(): Boolean = preferenceStorage.isViewedPermissionGuildScreen
}
