package app.descriptors;

import app.descriptors.x_2;

public final class FlexibleTypes {

  /**
   * True only for a FlexibleType whose lower bound is non-null and which is not raw.
   */
  public static final boolean isLowerBoundedFlexible(x_2 type) {
    return type instanceof FlexibleType && ((FlexibleType) type).getLowerBound() != null && !((FlexibleType) type).isRaw();
  }
}
