package app.descriptors;

import app.descriptors.x_2;

/**
 * Type with a lower bound and a raw flag, both checked by FlexibleTypes.
 */
public interface FlexibleType extends x_2 {
  boolean isRaw();
  x_2 getLowerBound();
}
