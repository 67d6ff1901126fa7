/*
 * Gives two R.id values other names: imageClose as firstViewId and textTermsGuide2 as
 * secondViewId.
 */
package com.kakao.beauty.designer.ui.mobile;

public final class ViewIds {
    public static final int firstViewId = R.id.imageClose;

    public static final int secondViewId = R.id.textTermsGuide2;
}
