/*
 * Returns the fully qualified CrmBreakTimeViewModel class name as a fixed string for the key
 * provider.
 */
package com.kakao.beauty.designer.ui.reservation.request.crm;

public final class CrmBreakTimeViewModelClassName {
    public static String viewModelClassName() {
        return "com.kakao.beauty.designer.ui.reservation.request.crm.CrmBreakTimeViewModel";
    }
}
