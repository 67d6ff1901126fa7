/*
 * Injection contract that Hilt_SignUpActivity casts its component to.
 */
package com.kakao.beauty.designer.ui.signup;

// injector
public interface SignUpActivityInjector {

  void injectActivity(SignUpActivity activity);
}
