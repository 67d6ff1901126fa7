/*
 * Injection contract that Hilt_SignUpFragment casts its component to.
 */
package com.kakao.beauty.designer.ui.signup;

// injector
public interface SignUpFragmentInjector {

  void injectFragment(SignUpFragment fragment);
}
