/*
 * Returns a fixed, fully qualified class name string used as the view model key.
 */
package com.kakao.beauty.designer.ui.account.sleep;

public final class SleepAccountViewModelNames {
    public static String getViewModelClassName() {
        return "com.kakao.beauty.designer.ui.account.sleep.SleepAccountViewModel";
    }
}
