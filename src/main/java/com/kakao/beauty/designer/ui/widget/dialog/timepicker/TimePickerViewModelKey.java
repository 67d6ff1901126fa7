/*
 * Dagger factory for the TimePickerViewModel key string; get() and the static viewModelKey() both
 * return TimePickerViewModelClass's name after a non-null check.
 */
package com.kakao.beauty.designer.ui.widget.dialog.timepicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimePickerViewModelKey implements Factory<String> {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(TimePickerViewModelClass.viewModelClassName());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
