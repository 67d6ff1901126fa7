package com.kakao.beauty.designer.ui.permission.guide;

/**
 * Implemented by the fragment component; Hilt_PermissionGuideFragment casts its component to this.
 */
public interface PermissionGuideFragmentInjector {
    void inject(PermissionGuideFragment fragment);
}
