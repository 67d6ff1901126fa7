package com.kakao.beauty.designer.ui.settings;

import provider.ViewModelKeySource;

import di.util.ClassNameHelper;

public final class AccountInfoViewModelNameProvider implements ViewModelKeySource {

  /**
   * ViewModel identifier of AccountInfoViewModel
   */
  public static String getAccountInfoViewModelNameProvided() {
    // Delegates to AccountInfoViewModelName, and the result goes through
    // ClassNameHelper.ensureNotNull before returning.
    return ClassNameHelper.ensureNotNull(AccountInfoViewModelName.getAccountInfoViewModelName());
  }
}
