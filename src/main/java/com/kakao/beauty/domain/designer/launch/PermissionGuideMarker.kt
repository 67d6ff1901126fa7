/*
 * Records in PreferenceStorage that the permission guide screen was viewed; PermissionGuideChecker
 * reads the same flag.
 */
package com.kakao.beauty.domain.designer.launch

import com.kakao.beauty.data.local.PreferenceStorage

class PermissionGuideMarker(
    private val preferenceStorage: PreferenceStorage,
) {
    fun markPermissionGuideViewed() {
        preferenceStorage.isViewedPermissionGuildScreen = true
    }
}
