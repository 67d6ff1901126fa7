/*
 * Declares the one method a component uses to inject a StyleTagActivity.
 */
package com.kakao.beauty.designer.ui.style.tag;

public interface StyleTagActivityInjector {
  void injectActivity(StyleTagActivity activity);
}
