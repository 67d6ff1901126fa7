/*
 * Two view id constants, confirmButtonId and cancelButtonId, assigned once in a static
 * initializer.
 */
package com.kakao.beauty.designer.ui.account.sleep;

public final class SleepAccountViewIds {
    public static final int cancelButtonId;
    public static final int confirmButtonId;

    static {
        confirmButtonId = 2131296591;
        cancelButtonId = 2131296593;
    }
}
