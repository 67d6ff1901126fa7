package app.style.di;

import dagger.internal.Preconditions;
import designer.api.ReviewService;

public final class ProviderB {
  /**
   * Passes reviewService to the module and returns its result through Preconditions.checkNotNullFromProvides.
   */
  public static EditReplyUseCase provide(ReviewUseCaseModule module, ReviewService reviewService) {
    return Preconditions.checkNotNullFromProvides(module.createEditReplyUseCase(reviewService));
  }
}
