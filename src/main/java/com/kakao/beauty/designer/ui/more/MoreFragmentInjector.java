/*
 * Declares the injection call; Hilt_MoreFragment casts its component to this type.
 */
package com.kakao.beauty.designer.ui.more;

public interface MoreFragmentInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
