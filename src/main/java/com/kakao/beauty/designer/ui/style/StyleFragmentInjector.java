/*
 * Injection contract that Hilt_StyleFragment casts its component to.
 */
package com.kakao.beauty.designer.ui.style;

// injector
public interface StyleFragmentInjector {

  void injectFragment(StyleFragment fragment);
}
