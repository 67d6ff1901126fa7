/*
 * Three string resource id constants, confirmTitleText, confirmMessageText and cancelText,
 * assigned once in a static initializer.
 */
package com.kakao.beauty.designer.ui.account.sleep;

public final class SleepAccountStrings {
    public static final int cancelText;
    public static final int confirmMessageText;
    public static final int confirmTitleText;

    static {
        confirmTitleText = 2131951753;
        confirmMessageText = 2131951813;
        cancelText = 2131951828;
    }
}
