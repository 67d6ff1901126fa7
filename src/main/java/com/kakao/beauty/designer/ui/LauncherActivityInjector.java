/*
 * Contract for filling a LauncherActivity's dependencies from a generated component.
 */
package com.kakao.beauty.designer.ui;

public interface LauncherActivityInjector {
    void inject(LauncherActivity activity);
}
