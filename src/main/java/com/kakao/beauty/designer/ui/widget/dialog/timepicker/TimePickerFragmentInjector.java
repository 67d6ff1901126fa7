/*
 * Injection method that the fragment component implements for TimePickerFragment.
 */
package com.kakao.beauty.designer.ui.widget.dialog.timepicker;

public interface TimePickerFragmentInjector {
  void injectTimePickerFragment(TimePickerFragment fragment);
}
