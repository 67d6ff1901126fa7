package descriptor;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * Adds a second KotlinType, from getBaseType(), next to getType().
 */
public abstract interface BaseTypedItem
  extends TypedItem
{
  public abstract KotlinType getBaseType();
}
