/*
 * Named element that also exposes one JavaAnnotation through getAnnotationClass.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;

public interface AnnotatedNamed extends Named {
  JavaAnnotation getAnnotationClass();
}
