package com.kakao.beauty.designer.ui.home;

public final class MainViewModelClassName {
    /** Returns the qualified class name of {@link MainViewModel}.*/
    public static String getClassName(){
        // A literal string, so renaming or moving MainViewModel does not update it.
        return "com.kakao.beauty.designer.ui.home.MainViewModel";
    }
}
