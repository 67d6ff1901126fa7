package app.descriptors;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Anything that exposes its name as a Name.
 */
public interface Named {
  Name getName();
}
