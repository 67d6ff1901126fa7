package com.kakao.beauty.designer.ui.settings;

/**
 * Called from Hilt_NotificationSettingFragment.injectIfNeeded, at most once per fragment instance.
 */
public interface NotificationSettingFragmentInjector {
  // Injects dependency to <host> class
  void injectNotificationSettingFragment(NotificationSettingFragment host);
}
