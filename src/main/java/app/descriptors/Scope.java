/*
 * Annotated element with a fully qualified name; it lists nested scopes and, given a
 * Name-to-Boolean filter function, returns a collection of class descriptors.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;

public interface Scope extends Annotated, JavaElement {
  Collection<Scope> getNestedClasses();
  Collection<ClassDescriptor> getFunctionsFiltered(Function1<? super Name, Boolean> nameFilter);
  FqName getFqName();
}
