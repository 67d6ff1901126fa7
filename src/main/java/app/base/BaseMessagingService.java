/*
 * Combines the messaging service injector with Hilt's ServiceComponent, so one implementation
 * supplies both contracts.
 */
package app.base;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;
import com.kakao.beauty.designer.fcm.DesignerFirebaseMessagingServiceInjector;

public abstract class BaseMessagingService implements DesignerFirebaseMessagingServiceInjector, ServiceComponent, GeneratedComponent {
}
