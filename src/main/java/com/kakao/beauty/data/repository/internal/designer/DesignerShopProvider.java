/*
 * Returns the NotificationService that the module's provideNotificationRepository builds from the
 * DesignerApi, and throws NullPointerException if that method returns null.
 */
package com.kakao.beauty.data.repository.internal.designer;

import designer.api.DesignerApi;
import designer.api.NotificationService;

public final class DesignerShopProvider {
    public static NotificationService provideShop(DesignerRepositoryModule instance, DesignerApi remote) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNotificationRepository(remote));
    }
}
