package com.kakao.beauty.designer.ui.reply.write;

/**
 * Three int string resource ids, named for a cancel dialog's message and its two buttons.
 */
public final class ReplyWriteStringIds {
  public static final int cancelDialogCancelText = 2131951699;

  public static final int cancelDialogOkText = 2131951802;

  public static final int cancelDialogMessage = 2131952111;
}
