package app.descriptors;

import app.descriptors.x_2;

/**
 * A value parameter: its name, its type and whether it takes varargs.
 */
public interface ValueParameter extends Annotated {
  nc.e_2 getName();
  x_2 getType();
  boolean isVarargs();
}
