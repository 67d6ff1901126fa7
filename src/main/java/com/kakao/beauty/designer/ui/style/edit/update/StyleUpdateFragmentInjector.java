package com.kakao.beauty.designer.ui.style.edit.update;

// Members injector for {@link com.kakao.beauty.designer.ui.style.edit.update.StyleUpdateFragment}.
public interface StyleUpdateFragmentInjector {
    /**
     * Called at most once per fragment instance, from Hilt_StyleUpdateFragment.inject.
     */
    void inject(StyleUpdateFragment styleUpdateFragment);
}
