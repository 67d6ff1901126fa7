package app.descriptors;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;

/**
 * Declaration that exposes its name as a Name.
 */
public interface Declaration extends JavaElement {
  Name getName();
}
