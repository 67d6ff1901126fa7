package com.kakao.beauty.designer.ui.settings;

/**
 * Called from Hilt_AccountDeleteFragment.injectIfNeeded, at most once per fragment instance.
 */
public interface AccountDeleteFragmentInjector {
  // Injects dependency to <host> class
  void injectAccountDeleteFragment(AccountDeleteFragment host);
}
