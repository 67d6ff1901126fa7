/*
 * Holds three fixed public int constants and has no methods or state.
 */
package com.kakao.beauty.designer.ui.invitation;

public final class InvitationIds {
  public static final int firstInvitationId = 2131099930;

  public static final int secondInvitationId = 2131099931;

  public static final int thirdInvitationId = 2131099932;
}
