package com.kakao.beauty.designer.ui.reply.write;

/**
 * Compile-time constants, inlined into callers. They must match the built resources.
 */
public final class ReplyWriteStringIds {
  public static final int firstStringResId = 2131951699;

  public static final int secondStringResId = 2131951802;

  public static final int thirdStringResId = 2131952111;
}
