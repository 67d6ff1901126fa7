/*
 * Returns the fully qualified BreakTimeViewModel class name as a fixed string for the key
 * provider.
 */
package com.kakao.beauty.designer.ui.reservation.request.breaktime;

public final class BreakTimeViewModelClassName {
    public static String viewModelClassName() {
        return "com.kakao.beauty.designer.ui.reservation.request.breaktime.BreakTimeViewModel";
    }
}
