/*
 * Holds two compile-time int constants, which Java inlines into code that reads them.
 */
package com.kakao.beauty.designer.ui.mobile;

public class MobileVerificationConstants {
    public static final int initialRetryCount = 0;
    public static final int timeoutSeconds = 30;
}
