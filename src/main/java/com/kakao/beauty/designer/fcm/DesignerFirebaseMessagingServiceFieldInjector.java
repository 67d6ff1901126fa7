/*
 * Static helpers that each write one dependency straight into a field of a given
 * DesignerFirebaseMessagingService, so those fields must be reachable from this package. Each
 * method sets exactly one field and does nothing else.
 */
package com.kakao.beauty.designer.fcm;

import invitation.RefreshInvitationScreenUseCase;
import data.usecase.FetchCountUseCase;
import push.RegisterPushTokenUseCase;

public final class DesignerFirebaseMessagingServiceFieldInjector {
  /**
   * Stores the given string in the service's deviceId field.
   */
  public static void injectToken(DesignerFirebaseMessagingService instance, String deviceId) {
    instance.deviceId = deviceId;
  }

  public static void injectNotificationStore(DesignerFirebaseMessagingService instance,
      FetchCountUseCase getNotificationCountUseCase) {
    // The passed FetchCountUseCase goes into the getNotificationCountUseCase field.
    instance.getNotificationCountUseCase = getNotificationCountUseCase;
  }

  public static void injectMessageHandler(DesignerFirebaseMessagingService instance,
      RefreshInvitationScreenUseCase refreshInvitationScreenUseCase) {
    instance.refreshInvitationScreenUseCase = refreshInvitationScreenUseCase;
  }

  public static void injectPreferenceStore(DesignerFirebaseMessagingService instance,
      RegisterPushTokenUseCase registerPushTokenUseCase) {
    instance.registerPushTokenUseCase = registerPushTokenUseCase;
  }
}
