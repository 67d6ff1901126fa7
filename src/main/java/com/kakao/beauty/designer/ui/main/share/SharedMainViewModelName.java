/*
 * Returns a fixed class-name literal, which does not follow package or class renames.
 */
package com.kakao.beauty.designer.ui.main.share;

public final class SharedMainViewModelName {
    public static String getViewModelName() {
        return "com.kakao.beauty.designer.ui.main.share.SharedMainViewModel";
    }
}
