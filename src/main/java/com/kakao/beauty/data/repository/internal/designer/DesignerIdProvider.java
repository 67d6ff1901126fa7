package com.kakao.beauty.data.repository.internal.designer;

import datasource.DesignerDataSource;
import designer.api.DesignerApi;

public final class DesignerIdProvider implements ib.a {
    /**
     * Supplies a DesignerApi, the type most providers here take as remote, built on
     * DesignerDataSource.
     */
    public static DesignerApi provideDesignerId(DesignerRepositoryModule instance, DesignerDataSource remote) {
        return ta.d_2.d(instance.provideDesignerRemoteRepository(remote));
    }
}
