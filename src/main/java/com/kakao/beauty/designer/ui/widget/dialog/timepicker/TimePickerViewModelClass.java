/*
 * Supplies TimePickerViewModel's fully qualified class name, which TimePickerViewModelKey returns
 * as its key.
 */
package com.kakao.beauty.designer.ui.widget.dialog.timepicker;

public final class TimePickerViewModelClass {
  public static String viewModelClassName() {
    return "com.kakao.beauty.designer.ui.widget.dialog.timepicker.TimePickerViewModel";
  }
}
