/*
 * Holds the fixed string that SignUpViewModelKey returns for the sign-up ViewModel.
 */
package com.kakao.beauty.designer.ui.signup;

// fully qualified class name
public final class SignUpViewModelClassName {

    public static String getClassName() {
        return "com.kakao.beauty.designer.ui.signup.SignUpViewModel";
    }
}
