package descriptor;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * Anything that exposes a KotlinType through getType().
 */
public abstract interface TypedItem
{
  public abstract KotlinType getType();
}
