/*
 * Contract the component implements to fill a ReviewFragment's fields during attach.
 */
package com.kakao.beauty.designer.ui.review;

public interface ReviewFragmentInjector {
    void inject(ReviewFragment reviewFragment);
}
