package com.kakao.beauty.designer.ui.invitation;

import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class InvitationViewModelKey implements Provider<String> {
    /**
     * Returns the key derived from the qualified class name of {@link InvitationViewModel}.
     */
    public static String getKey() {
        // Computed again on every call from the literal class name, not cached.
        return Preconditions.checkNotNullFromProvides(InvitationViewModelClassName.getClassName());
    }

    @Override
    public String get() {
        return getKey();
    }
}
