package app.descriptors;

import java.util.List;

import app.descriptors.l_2;

/**
 * Element that declares a list of type parameters.
 */
public interface TypeParametric extends l_2 {
  List<TypeParameter> getTypeParameters();
}
