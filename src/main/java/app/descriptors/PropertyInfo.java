package app.descriptors;

import app.descriptors.q_2;
import app.descriptors.x_2;

/**
 * Member with a type, plus crossinline and default-value flags.
 */
public interface PropertyInfo extends q_2 {
  boolean isCrossinline();
  boolean hasDefaultValue();
  x_2 getType();
}
