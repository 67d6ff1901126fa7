/*
 * Names the two R.layout ids that this package's DataBinderMapperImpl uses as keys.
 */
package com.kakao.beauty.designer.ui.mobile;

public final class LayoutIds {
    public static final int fragmentLayoutId = R.layout.fragment_mobile_verification;

    public static final int itemLayoutId = R.layout.item_mobile_verification;
}
