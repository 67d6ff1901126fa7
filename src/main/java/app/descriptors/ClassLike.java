/*
 * Java member with type parameters that also lists its value parameters in order.
 */
package app.descriptors;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember;

public interface ClassLike extends JavaMember, TypeParametric {
  List<ValueParameter> getValueParameters();
}
