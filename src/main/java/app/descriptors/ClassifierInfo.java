/*
 * Named classifier that also exposes its short name and ClassId.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public interface ClassifierInfo extends Named {
  Name getShortName();
  ClassId getClassId();
}
