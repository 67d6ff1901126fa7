package com.kakao.beauty.designer.ui.invitation;

/**
 * generatedComponent() is cast to this type in Hilt_InvitationFragment.injectFragment.
 */
public interface InvitationFragmentInjector {
  /**
   * Injects the dependencies of the given {@link InvitationFragment}.
   */
  void inject(InvitationFragment invitationFragment);
}
