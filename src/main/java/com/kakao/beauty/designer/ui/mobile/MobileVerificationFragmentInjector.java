/*
 * Declares the one inject call Hilt_MobileVerificationFragment makes per fragment instance.
 */
package com.kakao.beauty.designer.ui.mobile;

public interface MobileVerificationFragmentInjector {
    void inject(
        MobileVerificationFragment fragment);
}
