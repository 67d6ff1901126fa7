/*
 * Provides the BottomSheetSelectDialogViewModel class name through javax.inject.Provider; get and
 * the static getViewModelKey return the same null-checked string.
 */
package com.kakao.beauty.designer.ui.widget.dialog.select;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BottomSheetSelectDialogViewModelKeyProvider implements Provider<String> {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(BottomSheetSelectDialogViewModelClassName.getViewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
