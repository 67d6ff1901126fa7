package com.kakao.beauty.designer.ui.invitation;

import di.util.ClassNameHelper;
import keys.ViewModelKeySource;

public final class InvitationViewModelKey implements ViewModelKeySource {
    /**
     * Returns the key derived from the qualified class name of {@link InvitationViewModel}.
     */
    public static String getKey() {
        // Computed again on every call from the literal class name, not cached.
        return ClassNameHelper.toKey(InvitationViewModelClassName.getClassName());
    }
}
