/*
 * Injection entry point that Hilt_StyleEditItemFragment casts its component to.
 */
package com.kakao.beauty.designer.ui.style.edit;

public interface StyleEditItemFragmentInjector {
  void injectStyleEditItemFragment(StyleEditItemFragment uncheckedFragment);
}
