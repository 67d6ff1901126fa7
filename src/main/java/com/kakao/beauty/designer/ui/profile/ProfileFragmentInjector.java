/*
 * Hook the component implements to inject a ProfileFragment.
 */
package com.kakao.beauty.designer.ui.profile;

public interface ProfileFragmentInjector {
  void injectProfileFragment(ProfileFragment fragment);
}
