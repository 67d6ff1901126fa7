/*
 * Injection entry point that Hilt_StyleRegisterFragment casts its component to.
 */
package com.kakao.beauty.designer.ui.style.edit.register;

public interface StyleRegisterFragmentInjector {
  void injectStyleRegisterFragment(StyleRegisterFragment uncheckedFragment);
}
