package com.kakao.beauty.data.repository.internal.designer;

import designer.api.DesignerApi;
import designer.api.InvitationService;

public final class DesignerReviewProvider implements ib.a {
    /**
     * Returns the module's category repository, built on remote, as the InvitationService.
     */
    public static InvitationService provideReview(DesignerRepositoryModule instance, DesignerApi remote) {
        return ta.d_2.d(instance.provideCategoryRepository(remote));
    }
}
