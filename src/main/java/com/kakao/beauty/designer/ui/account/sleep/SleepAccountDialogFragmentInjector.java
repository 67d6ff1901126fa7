/*
 * Contract for filling a SleepAccountDialogFragment's dependencies from a generated component.
 */
package com.kakao.beauty.designer.ui.account.sleep;

public interface SleepAccountDialogFragmentInjector {
    void inject(SleepAccountDialogFragment fragment);
}
