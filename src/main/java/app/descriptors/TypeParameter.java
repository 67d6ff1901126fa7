/*
 * Classifier for a type parameter that exposes its upper bounds as function descriptors.
 */
package app.descriptors;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifier;

public interface TypeParameter extends JavaClassifier {
  Collection<FunctionDescriptor> getUpperBounds();
}
