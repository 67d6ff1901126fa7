package com.kakao.beauty.designer.ui.settings;

/**
 * Called from Hilt_MobileNumberChangeFragment.injectIfNeeded, at most once per fragment instance.
 */
public interface MobileNumberChangeFragmentInjector {
  // Injects dependency to <host> class
  void injectMobileNumberChangeFragment(MobileNumberChangeFragment host);
}
