/*
 * Holds two fixed public int constants and has no methods.
 */
package com.kakao.beauty.designer.ui.invitation;

public final class InvitationStringIds {
  public static final int firstInvitationStringId = 2131951875;

  public static final int secondInvitationStringId = 2131951880;
}
