package com.kakao.beauty.designer.ui.settings;

/**
 * Called from Hilt_MobileNumberChangeActivity.injectIfNeeded, at most once per activity instance.
 */
public interface MobileNumberChangeActivityInjector {
  // Injects dependency to <host> class
  void injectMobileNumberChangeActivity(MobileNumberChangeActivity host);
}
