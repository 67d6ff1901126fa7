/*
 * Describes a Java classifier by its fully qualified name, origin kind, members and structural
 * flags, and adds the modifier and type-parameter contracts it extends. Members come as separate
 * collections: fields typed as ClassLike, methods and all methods as FunctionDescriptor,
 * constructors as PropertyInfo, and record components. Nesting is exposed both upward through
 * getOuterClass and downward through nested class names.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifier;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaRecordComponent;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType;
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;

public interface ClassDescriptor extends JavaClassifier, Modifiers, TypeParametric {
  FqName getFqName();
  LightClassOriginKind getOriginKind();
  Collection<ClassLike> getFields();
  Collection<FunctionDescriptor> getMethods();
  Collection<FunctionDescriptor> getAllMethods();
  Collection<PropertyInfo> getConstructors();
  Collection<JavaRecordComponent> getRecordComponents();
  boolean isInner();
  boolean isData();
  boolean isStatic();
  boolean isAnnotationType();
  boolean isEnumClass();
  Collection<JavaClassifierType> getSubclasses();
  ClassDescriptor getOuterClass();
  Collection<Name> getNestedClassNames();
  boolean isSealedClass();
}
