/*
 * Returns one fixed string: the fully qualified MoreViewModel class name.
 */
package com.kakao.beauty.designer.ui.more;

public final class MoreViewModelName {
  public static String name() {
    return "com.kakao.beauty.designer.ui.more.MoreViewModel";
  }
}
