package app.descriptors;

import app.descriptors.a;

/**
 * Named element that also exposes an annotation class through getAnnotationClass.
 */
public interface AnnotatedNamed extends Named {
  a getAnnotationClass();
}
