/*
 * A single entry point through which the fragment component fills NotificationFragment's injected
 * members.
 */
package com.kakao.beauty.designer.ui.notification;

/**
 * Implemented by the fragment component; Hilt_NotificationFragment casts its component to this.
 */
public interface NotificationFragmentInjector {
    void inject(NotificationFragment fragment);
}
