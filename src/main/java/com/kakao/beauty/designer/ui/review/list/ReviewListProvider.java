/*
 * Supplies a ReviewListViewModel on request. get() pulls one instance from each of the three
 * injected providers and passes them to the static provideReviewList, which asks the factory's
 * createDelegate to build the view model from the two use cases.
 */
package com.kakao.beauty.designer.ui.review.list;

import app.style.di.DeleteReplyUseCase;
import app.style.di.GetReviewsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReviewListProvider implements Factory<ReviewListViewModel>  {
  private final Provider<ReviewListViewModelFactory> factoryProvider;

  private final Provider<GetReviewsUseCase> getReviewsUseCaseProvider;

  private final Provider<DeleteReplyUseCase> deleteReplyUseCaseProvider;

  public ReviewListProvider(Provider<ReviewListViewModelFactory> factoryProvider,
      Provider<GetReviewsUseCase> getReviewsUseCaseProvider,
      Provider<DeleteReplyUseCase> deleteReplyUseCaseProvider) {
    this.factoryProvider = factoryProvider;
    this.getReviewsUseCaseProvider = getReviewsUseCaseProvider;
    this.deleteReplyUseCaseProvider = deleteReplyUseCaseProvider;
  }

  @Override
  public ReviewListViewModel get() {
    // Each call asks every provider again and nothing is cached here, so whether repeated calls
    // share objects is decided by the providers themselves.
    return provideReviewList(factoryProvider.get(), getReviewsUseCaseProvider.get(), deleteReplyUseCaseProvider.get());
  }

  public static com.kakao.beauty.designer.ui.review.list.ReviewListViewModel provideReviewList(
      com.kakao.beauty.designer.ui.review.list.ReviewListViewModelFactory factory,
      GetReviewsUseCase getReviewsUseCase, DeleteReplyUseCase deleteReplyUseCase) {
    // Both use cases go straight to the factory, and its result passes through
    // Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(factory.createDelegate(getReviewsUseCase, deleteReplyUseCase));
  }
}
