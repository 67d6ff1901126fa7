/*
 * Declares the single inject call that Hilt_LaunchFragment makes once per fragment instance.
 */
package com.kakao.beauty.designer.ui.launch;

public interface LaunchFragmentInjector {
    void inject(
        LaunchFragment fragment);
}
