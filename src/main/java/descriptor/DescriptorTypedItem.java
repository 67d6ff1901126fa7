package descriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

/**
 * A TypedItem that also exposes its ClassDescriptor through getDescriptor().
 */
public abstract interface DescriptorTypedItem
  extends TypedItem
{
  public abstract ClassDescriptor getDescriptor();
}
