package app.descriptors;

import java.util.Collection;

import app.descriptors.a;
import app.descriptors.l_2;

/**
 * findAnnotation looks up one annotation by its fully qualified name.
 */
public interface Annotated extends l_2 {
  Collection<a> getAnnotations();
  a findAnnotation(nc.c_2 annotationFqName);
  boolean isSealed();
}
