/*
 * Declares the one method a component uses to inject a StyleTagFragment.
 */
package com.kakao.beauty.designer.ui.style.tag;

public interface StyleTagFragmentInjector {
  void injectFragment(StyleTagFragment fragment);
}
