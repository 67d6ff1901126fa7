package com.kakao.beauty.designer.ui.invitation;

/**
 * generatedComponent() is cast to this type in Hilt_InvitationActivity.injectActivity.
 */
public interface InvitationActivityInjector {
  /**
   * Injects the dependencies of the given {@link InvitationActivity}.
   */
  void inject(InvitationActivity invitationActivity);
}
