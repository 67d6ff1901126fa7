package app.style.di;

import dagger.internal.Preconditions;
import designer.api.ReviewService;

public final class ProviderC {
  /**
   * Passes reviewService to the module and returns its result through Preconditions.checkNotNullFromProvides.
   */
  public static GetReviewsUseCase provide(ReviewUseCaseModule module, ReviewService reviewService) {
    return Preconditions.checkNotNullFromProvides(module.createGetReviewsUseCase(reviewService));
  }
}
