/*
 * Holds the two layout ids that DataBinderMapperImpl uses as keys in both of its layout lookup
 * tables.
 */
package com.kakao.beauty.designer.ui.account.sleep;

public final class SleepAccountLayouts {
    public static final int confirmAwakeSleepDialogLayout;
    public static final int sleepAccountDialogLayout;

    static {
        confirmAwakeSleepDialogLayout = 2131492976;
        sleepAccountDialogLayout = 2131493004;
    }
}
