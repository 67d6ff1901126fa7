package com.kakao.beauty.designer.ui.review.list;

import provider.ViewModelKeySource;
import app.style.di.DeleteReplyUseCase;
import app.style.di.GetReviewsUseCase;
import di.util.ClassNameHelper;

public final class ReviewListProvider implements ViewModelKeySource  {
  public static com.kakao.beauty.designer.ui.review.list.ReviewListViewModel provideReviewList(
      com.kakao.beauty.designer.ui.review.list.ReviewListViewModelFactory factory,
      GetReviewsUseCase getReviewsUseCase, DeleteReplyUseCase deleteReplyUseCase) {
    // Both use cases go straight to the factory, and its result passes through
    // ClassNameHelper.ensureNotNull before being returned.
    return ClassNameHelper.ensureNotNull(factory.createDelegate(getReviewsUseCase, deleteReplyUseCase));
  }
}
