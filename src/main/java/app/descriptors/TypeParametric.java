/*
 * Java element that exposes an ordered list of type parameters.
 */
package app.descriptors;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;

public interface TypeParametric extends JavaElement {
  List<TypeParameter> getTypeParameters();
}
