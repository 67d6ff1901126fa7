/*
 * A single int resource id, kept as a compile-time constant.
 */
package com.kakao.beauty.designer.ui.profile;

public final class ProfileResIds {
  public static final int profileResId = 2131165490;
}
