package com.kakao.beauty.designer.ui.reply.write;

/**
 * Layout resource ids that the reply-write mapper keys layoutCodes and its tag table on.
 */
public final class ReplyWriteLayoutIds {
  public static final int activityLayoutId = 2131492901;

  public static final int fragmentLayoutId = 2131492997;

  public static final int includeLayoutId = 2131493031;
}
