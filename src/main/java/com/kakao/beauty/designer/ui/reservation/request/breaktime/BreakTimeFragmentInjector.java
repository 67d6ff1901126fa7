/*
 * Contract the component implements to fill a BreakTimeFragment's fields during attach.
 */
package com.kakao.beauty.designer.ui.reservation.request.breaktime;

public interface BreakTimeFragmentInjector {
    void inject(BreakTimeFragment breakTimeFragment);
}
