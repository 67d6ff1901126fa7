package com.kakao.beauty.designer.ui.settings;

/**
 * Called from Hilt_AccountInfoFragment.injectIfNeeded, at most once per fragment instance.
 */
public interface AccountInfoFragmentInjector {
  // Injects dependency to <host> class
  void injectAccountInfoFragment(AccountInfoFragment host);
}
