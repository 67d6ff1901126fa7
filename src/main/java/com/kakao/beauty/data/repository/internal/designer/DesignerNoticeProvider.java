/*
 * Returns the ReviewService that the module's provideReviewRepository builds from the DesignerApi,
 * and throws NullPointerException if that method returns null.
 */
package com.kakao.beauty.data.repository.internal.designer;

import designer.api.DesignerApi;
import designer.api.ReviewService;

public final class DesignerNoticeProvider {
    public static ReviewService provideNotice(DesignerRepositoryModule instance, DesignerApi remote) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideReviewRepository(remote));
    }
}
