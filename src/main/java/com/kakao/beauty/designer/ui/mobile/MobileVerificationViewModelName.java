/*
 * Returns a fixed class-name literal, which stays the same if the package or class is renamed.
 */
package com.kakao.beauty.designer.ui.mobile;

public final class MobileVerificationViewModelName {
    public static String getViewModelName() {
        return "com.kakao.beauty.designer.ui.mobile.MobileVerificationViewModel";
    }
}
