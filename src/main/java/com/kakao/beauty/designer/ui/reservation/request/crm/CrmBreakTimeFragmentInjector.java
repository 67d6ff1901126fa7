/*
 * Contract the component implements to fill a CrmBreakTimeFragment's fields during attach.
 */
package com.kakao.beauty.designer.ui.reservation.request.crm;

public interface CrmBreakTimeFragmentInjector {
    void inject(CrmBreakTimeFragment crmBreakTimeFragment);
}
