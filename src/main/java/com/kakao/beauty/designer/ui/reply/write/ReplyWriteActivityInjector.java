/*
 * Hook the component implements to inject a ReplyWriteActivity.
 */
package com.kakao.beauty.designer.ui.reply.write;

public interface ReplyWriteActivityInjector {
  void injectReplyWriteActivity(ReplyWriteActivity activity);
}
