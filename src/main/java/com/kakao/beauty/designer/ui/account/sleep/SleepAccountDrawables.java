/*
 * Holds one drawable resource id constant, set in a static initializer.
 */
package com.kakao.beauty.designer.ui.account.sleep;

public final class SleepAccountDrawables {
    public static final int sleepAccountIcon;

    static {
        sleepAccountIcon = 2131165490;
    }
}
