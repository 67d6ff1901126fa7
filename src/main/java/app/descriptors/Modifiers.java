package app.descriptors;

import app.descriptors.l_2;
import kotlin.reflect.jvm.internal.impl.descriptors.b1_2;

/**
 * Visibility plus the open, final and abstract flags of a declaration.
 */
public interface Modifiers extends l_2 {
  b1_2 getVisibility();
  boolean isOpen();
  boolean isFinal();
  boolean isAbstract();
}
