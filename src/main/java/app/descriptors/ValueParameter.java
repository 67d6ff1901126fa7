/*
 * Annotated parameter with a name, a JavaType and a flag marking it varargs.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType;

public interface ValueParameter extends Annotated {
  Name getName();
  JavaType getType();
  boolean isVarargs();
}
