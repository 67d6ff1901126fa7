/*
 * Tests whether a JavaType is a non-raw FlexibleType whose lower bound is non-null.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType;

public final class FlexibleTypes {

  public static final boolean isLowerBoundedFlexible(JavaType type) {
    // A null type yields false, since instanceof fails before getLowerBound is ever called.
    return type instanceof FlexibleType && ((FlexibleType) type).getLowerBound() != null && !((FlexibleType) type).isRaw();
  }
}
