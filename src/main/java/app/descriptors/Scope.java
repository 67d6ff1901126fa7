package app.descriptors;

import java.util.Collection;

import app.descriptors.l_2;

public interface Scope extends Annotated, l_2 {
  Collection<Scope> getNestedClasses();
  /**
   * nameFilter decides by name which entries getFunctionsFiltered returns.
   */
  Collection<ClassDescriptor> getFunctionsFiltered(sb.l_2<? super nc.e_2, Boolean> nameFilter);
  nc.c_2 getFqName();
}
