/*
 * Returns the RefreshEvents from the module's provideUnitEventSource, which needs no other input;
 * a null result throws NullPointerException.
 */
package com.kakao.beauty.data.repository.internal.designer;

import designer.api.RefreshEvents;

public final class DesignerPortfolioProvider {
    public static RefreshEvents providePortfolio(DesignerRepositoryModule instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideUnitEventSource());
    }
}
