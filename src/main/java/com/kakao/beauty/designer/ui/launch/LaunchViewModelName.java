/*
 * Returns a fixed class-name literal, which does not follow package or class renames.
 */
package com.kakao.beauty.designer.ui.launch;

public final class LaunchViewModelName {
    public static String getViewModelName() {
        return "com.kakao.beauty.designer.ui.launch.LaunchViewModel";
    }
}
