package app.descriptors;

import java.util.Collection;

import app.descriptors.i_2;

/**
 * Type parameter together with the upper bounds that constrain it.
 */
public interface TypeParameter extends i_2 {
  Collection<FunctionDescriptor> getUpperBounds();
}
