package descriptor;

import kotlin.reflect.jvm.internal.impl.types.c0_2;

/**
 * Anything that exposes a c0_2 through getType().
 */
public abstract interface TypedItem
{
  public abstract c0_2 getType();
}
