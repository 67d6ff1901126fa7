package app.descriptors;

import java.util.Collection;

import app.descriptors.i_2;
import app.descriptors.r_2;
import app.descriptors.w_2;
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;

/**
 * Describes a class: its name and origin, its members and constructors, its record components, its
 * nesting, and flags for its kind and sealed state.
 */
public interface ClassDescriptor extends i_2, Modifiers, TypeParametric {
  nc.c_2 getFqName();
  LightClassOriginKind getOriginKind();
  Collection<ClassLike> getFields();
  Collection<FunctionDescriptor> getMethods();
  Collection<FunctionDescriptor> getAllMethods();
  Collection<PropertyInfo> getConstructors();
  Collection<r_2> getRecordComponents();
  boolean isInner();
  boolean isData();
  boolean isStatic();
  boolean isAnnotationType();
  boolean isEnumClass();
  Collection<w_2> getSubclasses();
  ClassDescriptor getOuterClass();
  Collection<nc.e_2> getNestedClassNames();
  boolean isSealedClass();
}
