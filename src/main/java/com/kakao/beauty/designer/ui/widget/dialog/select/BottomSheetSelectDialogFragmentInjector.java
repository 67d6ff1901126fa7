/*
 * Declares the one method a component uses to inject a BottomSheetSelectDialogFragment.
 */
package com.kakao.beauty.designer.ui.widget.dialog.select;

public interface BottomSheetSelectDialogFragmentInjector {
  void injectDialogFragment(BottomSheetSelectDialogFragment dialogFragment);
}
