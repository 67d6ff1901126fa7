package com.kakao.beauty.data.repository.internal.designer;

import designer.api.RefreshEvents;

public final class DesignerPortfolioProvider implements ib.a {
    /**
     * Takes no API, so RefreshEvents comes straight from the module's unit event source.
     */
    public static RefreshEvents providePortfolio(DesignerRepositoryModule instance) {
        return ta.d_2.d(instance.provideUnitEventSource());
    }
}
