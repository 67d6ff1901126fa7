package descriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.d_2;

/**
 * A TypedItem that also exposes its d_2 through getDescriptor().
 */
public abstract interface DescriptorTypedItem
  extends TypedItem
{
  public abstract d_2 getDescriptor();
}
