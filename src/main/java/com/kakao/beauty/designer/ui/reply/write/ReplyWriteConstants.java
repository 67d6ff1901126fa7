package com.kakao.beauty.designer.ui.reply.write;

/**
 * Two int bounds, 0 and 30, kept as compile-time constants.
 */
public class ReplyWriteConstants {
  public static final int minLength = 0;

  public static final int maxLength = 30;
}
