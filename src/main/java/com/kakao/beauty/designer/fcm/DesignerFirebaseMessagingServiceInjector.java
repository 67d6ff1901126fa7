/*
 * Contract that Hilt_DesignerFirebaseMessagingService casts its generated component to before
 * injecting.
 */
package com.kakao.beauty.designer.fcm;

public interface DesignerFirebaseMessagingServiceInjector {
    void inject(DesignerFirebaseMessagingService service);
}
