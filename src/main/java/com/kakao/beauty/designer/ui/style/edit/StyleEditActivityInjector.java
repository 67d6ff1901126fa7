/*
 * Injection entry point that Hilt_StyleEditActivity casts its component to.
 */
package com.kakao.beauty.designer.ui.style.edit;

public interface StyleEditActivityInjector {
  void injectStyleEditActivity(StyleEditActivity uncheckedActivity);
}
