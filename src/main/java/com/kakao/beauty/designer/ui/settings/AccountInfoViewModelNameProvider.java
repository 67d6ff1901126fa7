package com.kakao.beauty.designer.ui.settings;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountInfoViewModelNameProvider implements Provider<String> {

  /**
   * ViewModel identifier of AccountInfoViewModel
   */
  public static String getAccountInfoViewModelNameProvided() {
    // Delegates to AccountInfoViewModelName, and the result goes through
    // Preconditions.checkNotNullFromProvides before returning.
    return Preconditions.checkNotNullFromProvides(AccountInfoViewModelName.getAccountInfoViewModelName());
  }

  @Override
  public String get() {
    return getAccountInfoViewModelNameProvided();
  }
}
