/*
 * Java member that carries a type and reports crossinline and default-value flags.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType;

public interface PropertyInfo extends JavaMember {
  boolean isCrossinline();
  boolean hasDefaultValue();
  JavaType getType();
}
