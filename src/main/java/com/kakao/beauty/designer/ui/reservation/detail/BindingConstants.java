/*
 * Holds two integer binding ids, each fixed once in a static initializer.
 */
package com.kakao.beauty.designer.ui.reservation.detail;

public class BindingConstants {
    public static final int ALL_ID;
    public static final int VIEW_MODEL_ID;

    static {
        ALL_ID = 0;
        VIEW_MODEL_ID = 29;
    }
}
