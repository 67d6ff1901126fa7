package app.style.di;

import designer.api.ReviewService;

public final class ProviderD implements ib.a {
  /**
   * Passes reviewService to the module and returns its result through ta.d_2.d.
   */
  public static AppResources provide(RequestLogoutUseCase module, ReviewService reviewService) {
    return ta.d_2.d(module.createAppResources(reviewService));
  }
}
