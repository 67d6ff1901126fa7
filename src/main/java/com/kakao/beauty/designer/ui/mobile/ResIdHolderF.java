/*
 * Holds one fixed int constant, readable without any Resources lookup.
 */
package com.kakao.beauty.designer.ui.mobile;

public final class ResIdHolderF {
    public static final int resIdValue = 2131034993;
}
