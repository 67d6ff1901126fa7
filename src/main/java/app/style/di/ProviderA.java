package app.style.di;

import dagger.internal.Preconditions;
import designer.api.ReviewService;

public final class ProviderA {
  /**
   * Passes reviewService to the module and returns its result through Preconditions.checkNotNullFromProvides.
   */
  public static DeleteReplyUseCase provide(ReviewUseCaseModule module, ReviewService reviewService) {
    return Preconditions.checkNotNullFromProvides(module.createDeleteReplyUseCase(reviewService));
  }
}
