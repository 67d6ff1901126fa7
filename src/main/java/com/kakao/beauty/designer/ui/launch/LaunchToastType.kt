/*
 * Chooses which message LaunchFragment toasts for a toast event.
 */
package com.kakao.beauty.designer.ui.launch

enum class LaunchToastType {
    SECURE, LOGIN_FAILED
}
