package com.kakao.beauty.designer.ui.reply.write;

/**
 * Hook the component implements to inject a ReplyWriteFragment.
 */
public interface ReplyWriteFragmentInjector {
  void injectReplyWriteFragment(ReplyWriteFragment fragment);
}
