/*
 * Java type with a lower bound and a flag marking it raw.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType;

public interface FlexibleType extends JavaType {
  boolean isRaw();
  JavaType getLowerBound();
}
