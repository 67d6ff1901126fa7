/*
 * Returns the InvitationService that the module's provideCategoryRepository builds from the
 * DesignerApi, and throws NullPointerException if that method returns null.
 */
package com.kakao.beauty.data.repository.internal.designer;

import designer.api.DesignerApi;
import designer.api.InvitationService;

public final class DesignerReviewProvider {
    public static InvitationService provideReview(DesignerRepositoryModule instance, DesignerApi remote) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCategoryRepository(remote));
    }
}
