package com.kakao.beauty.designer.ui.home;

/**
 * generatedComponent() is cast to this type in Hilt_MainFragment.injectFragment.
 */
public interface MainFragmentInjector {
  /**
   * Injects the dependencies of the given {@link MainFragment}.
   */
  void inject(MainFragment homeFragment);
}
