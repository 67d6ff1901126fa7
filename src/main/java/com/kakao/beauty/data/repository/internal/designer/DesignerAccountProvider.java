/*
 * Builds the AccountService by passing the DesignerApi to the module's provideAccountRepository;
 * Dagger's Preconditions check throws NullPointerException on a null result.
 */
package com.kakao.beauty.data.repository.internal.designer;

import designer.api.AccountService;
import designer.api.DesignerApi;

public final class DesignerAccountProvider {
    public static AccountService provideAccount(DesignerRepositoryModule instance, DesignerApi remote) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAccountRepository(remote));
    }
}
