/*
 * Returns the StyleService that the module's provideStyleRepository builds from the DesignerApi,
 * and throws NullPointerException if that method returns null.
 */
package com.kakao.beauty.data.repository.internal.designer;

import designer.api.DesignerApi;
import designer.api.StyleService;

public final class DesignerMediaProvider {
    public static StyleService provideMedia(DesignerRepositoryModule instance, DesignerApi remote) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideStyleRepository(remote));
    }
}
