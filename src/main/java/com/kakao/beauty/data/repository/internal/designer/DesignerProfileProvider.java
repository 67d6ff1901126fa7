/*
 * Returns the SelectionEvents from the module's providePairEventSource, which needs no other
 * input; a null result throws NullPointerException.
 */
package com.kakao.beauty.data.repository.internal.designer;

import designer.api.SelectionEvents;

public final class DesignerProfileProvider {
    public static SelectionEvents provideProfile(DesignerRepositoryModule instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePairEventSource());
    }
}
