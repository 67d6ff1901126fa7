package app.style.di;

import designer.api.ReviewService;

public final class ProviderA implements ib.a {
  /**
   * Passes reviewService to the module and returns its result through ta.d_2.d.
   */
  public static DeleteReplyUseCase provide(RequestLogoutUseCase module, ReviewService reviewService) {
    return ta.d_2.d(module.createDeleteReplyUseCase(reviewService));
  }
}
