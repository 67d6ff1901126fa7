package com.kakao.beauty.designer.ui.widget.dialog.timepicker;

public final class TimePickerViewModelKey implements ib.a {
  public static String viewModelKey() {
    // Derived from viewModelClassName, so renaming the class changes this key.
    return ta.d_2.d(TimePickerViewModelClass.viewModelClassName());
  }
}
