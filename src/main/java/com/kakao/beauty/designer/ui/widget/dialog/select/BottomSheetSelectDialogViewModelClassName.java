/*
 * Returns the fully qualified BottomSheetSelectDialogViewModel class name as a fixed string, for
 * use as a key.
 */
package com.kakao.beauty.designer.ui.widget.dialog.select;

public final class BottomSheetSelectDialogViewModelClassName {
    public static String getViewModelClassName() {
        return "com.kakao.beauty.designer.ui.widget.dialog.select.BottomSheetSelectDialogViewModel";
    }
}
