/*
 * Hook the component implements to inject a ProfileActivity.
 */
package com.kakao.beauty.designer.ui.profile;

public interface ProfileActivityInjector {
  void injectProfileActivity(ProfileActivity activity);
}
