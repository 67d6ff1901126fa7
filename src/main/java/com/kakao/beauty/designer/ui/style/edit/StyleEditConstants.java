/*
 * Groups three int constants, 0, 15 and 29, with no behaviour.
 */
package com.kakao.beauty.designer.ui.style.edit;

public class StyleEditConstants {
    public static final int FIRST_VALUE = 0;
    public static final int SECOND_VALUE = 15;
    public static final int THIRD_VALUE = 29;
}
