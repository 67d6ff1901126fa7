package com.kakao.beauty.designer.ui.widget.dialog.select;

import di.util.ClassNameHelper;
import provider.ViewModelKeySource;

public final class BottomSheetSelectDialogViewModelKeyProvider implements ViewModelKeySource {
  public static String getViewModelKey() {
    // The key is derived from the literal class name, not from a Class object.
    return ClassNameHelper.keyOf(BottomSheetSelectDialogViewModelClassName.getViewModelClassName());
  }
}
