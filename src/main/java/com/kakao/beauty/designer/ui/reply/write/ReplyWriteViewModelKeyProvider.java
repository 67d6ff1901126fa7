package com.kakao.beauty.designer.ui.reply.write;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gives the reply-write view model's class name as a string key, both statically and through
 * javax.inject Provider.get, with a Dagger non-null check.
 */
public final class ReplyWriteViewModelKeyProvider implements Provider<String> {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(ReplyWriteViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
