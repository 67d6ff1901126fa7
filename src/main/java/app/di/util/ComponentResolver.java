package app.di.util;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ComponentResolver {
  /**
   * Unwraps GeneratedComponentManager holders recursively until it reaches a GeneratedComponent. That result must also be a
   * componentClass, or the cast throws ClassCastException.
   */
  public static <T> T resolveComponent(Object componentHolder, Class<T> componentClass) {
    if (componentHolder instanceof GeneratedComponent) {
      return componentClass.cast(componentHolder);
    }
    if (componentHolder instanceof GeneratedComponentManager) {
      return ComponentResolver.resolveComponent(((GeneratedComponentManager<?>) componentHolder).generatedComponent(),
          componentClass);
    }
    // Reached when a holder is neither type. A null holder throws NullPointerException here
    // instead.
    throw new IllegalStateException(String.format(
        "Given component holder %s does not implement %s or %s",
        componentHolder.getClass(), GeneratedComponent.class, GeneratedComponentManager.class));
  }

}
