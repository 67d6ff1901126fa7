/*
 * Declares the one member-injection method through which WebViewFragment receives its
 * dependencies.
 */
package com.kakao.beauty.designer.ui.common;

/**
 * Implemented by the fragment component; Hilt_WebViewFragment casts its component to this.
 */
public interface WebViewFragmentInjector {
    void inject(WebViewFragment fragment);
}
