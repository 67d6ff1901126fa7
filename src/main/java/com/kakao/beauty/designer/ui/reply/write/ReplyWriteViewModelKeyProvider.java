package com.kakao.beauty.designer.ui.reply.write;

import dagger.internal.Preconditions;

/**
 * Returns the view model class name as a key. Preconditions.checkNotNullFromProvides rejects a
 * null value.
 */
public final class ReplyWriteViewModelKeyProvider implements ib.a {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(ReplyWriteViewModelClassName.getClassName());
  }
}
