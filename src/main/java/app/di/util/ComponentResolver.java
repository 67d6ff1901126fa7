package app.di.util;

import sa.b_2;

public final class ComponentResolver {
  /**
   * Unwraps b_2 holders recursively until it reaches an sa.a. That result must also be a
   * componentClass, or the cast throws ClassCastException.
   */
  public static <T> T resolveComponent(Object componentHolder, Class<T> componentClass) {
    if (componentHolder instanceof sa.a) {
      return componentClass.cast(componentHolder);
    }
    if (componentHolder instanceof b_2) {
      return ComponentResolver.resolveComponent(((b_2) componentHolder).b(),
          componentClass);
    }
    // Reached when a holder is neither type. A null holder throws NullPointerException here
    // instead.
    throw new IllegalStateException(String.format(
        "Given component holder %s does not implement %s or %s",
        componentHolder.getClass(), sa.a.class, b_2.class));
  }

}
