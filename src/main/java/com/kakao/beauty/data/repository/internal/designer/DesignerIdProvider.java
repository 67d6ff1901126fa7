/*
 * Builds the DesignerApi from a DesignerDataSource through the module's
 * provideDesignerRemoteRepository. It is the only source shown here of the DesignerApi that the
 * other designer providers take, and a null result throws.
 */
package com.kakao.beauty.data.repository.internal.designer;

import datasource.DesignerDataSource;
import designer.api.DesignerApi;

public final class DesignerIdProvider {
    public static DesignerApi provideDesignerId(DesignerRepositoryModule instance, DesignerDataSource remote) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDesignerRemoteRepository(remote));
    }
}
