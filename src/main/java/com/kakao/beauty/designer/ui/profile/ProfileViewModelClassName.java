package com.kakao.beauty.designer.ui.profile;

/**
 * Supplies the fully qualified profile view model class name as a fixed string.
 */
public final class ProfileViewModelClassName {
  public static String getClassName() {
    return "com.kakao.beauty.designer.ui.profile.ProfileViewModel";
  }
}
