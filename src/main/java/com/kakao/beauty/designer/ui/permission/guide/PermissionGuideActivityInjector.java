/*
 * A single entry point through which the activity component fills PermissionGuideActivity's
 * injected members.
 */
package com.kakao.beauty.designer.ui.permission.guide;

/**
 * Implemented by the activity component; Hilt_PermissionGuideActivity casts its component to this.
 */
public interface PermissionGuideActivityInjector {
    void inject(PermissionGuideActivity activity);
}
