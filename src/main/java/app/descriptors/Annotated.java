/*
 * Java element contract that exposes its annotations, looks one up by fully qualified name, and
 * reports whether it is sealed.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;

public interface Annotated extends JavaElement {
  Collection<JavaAnnotation> getAnnotations();
  JavaAnnotation findAnnotation(FqName annotationFqName);
  boolean isSealed();
}
