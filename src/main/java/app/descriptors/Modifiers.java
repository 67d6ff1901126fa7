/*
 * Java element that reports its visibility and whether it is open, final or abstract.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public interface Modifiers extends JavaElement {
  Visibility getVisibility();
  boolean isOpen();
  boolean isFinal();
  boolean isAbstract();
}
