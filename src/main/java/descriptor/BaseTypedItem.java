package descriptor;

import kotlin.reflect.jvm.internal.impl.types.c0_2;

/**
 * Adds a second c0_2, from getBaseType(), next to getType().
 */
public abstract interface BaseTypedItem
  extends TypedItem
{
  public abstract c0_2 getBaseType();
}
