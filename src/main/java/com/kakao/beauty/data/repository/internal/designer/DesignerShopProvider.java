package com.kakao.beauty.data.repository.internal.designer;

import designer.api.DesignerApi;
import designer.api.NotificationService;

public final class DesignerShopProvider implements ib.a {
    /**
     * Returns the module's notification repository, built on remote, as the NotificationService.
     */
    public static NotificationService provideShop(DesignerRepositoryModule instance, DesignerApi remote) {
        return ta.d_2.d(instance.provideNotificationRepository(remote));
    }
}
