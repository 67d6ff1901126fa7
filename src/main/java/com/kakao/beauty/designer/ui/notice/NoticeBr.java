/*
 * Three named int constants: eventListenerId, itemId and viewModelId.
 */
package com.kakao.beauty.designer.ui.notice;

public class NoticeBr {
  public static final int eventListenerId = 5;

  public static final int itemId = 20;

  public static final int viewModelId = 29;
}
