package com.kakao.beauty.designer.ui.reply.write;

/**
 * Supplies the fully qualified reply-write view model class name as a fixed string.
 */
public final class ReplyWriteViewModelClassName {
  public static String getClassName() {
    return "com.kakao.beauty.designer.ui.reply.write.ReplyWriteViewModel";
  }
}
