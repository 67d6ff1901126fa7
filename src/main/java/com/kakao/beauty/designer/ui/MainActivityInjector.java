/*
 * Contract for filling a MainActivity's dependencies from a generated component.
 */
package com.kakao.beauty.designer.ui;

public interface MainActivityInjector {
    void inject(MainActivity activity);
}
