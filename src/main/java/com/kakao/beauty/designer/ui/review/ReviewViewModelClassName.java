/*
 * Returns the fully qualified ReviewViewModel class name as a fixed string.
 */
package com.kakao.beauty.designer.ui.review;

public final class ReviewViewModelClassName {
    public static String viewModelClassName() {
        return "com.kakao.beauty.designer.ui.review.ReviewViewModel";
    }
}
