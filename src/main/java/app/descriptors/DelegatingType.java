/*
 * Java type that exposes another JavaType it delegates to.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType;

public interface DelegatingType extends JavaType {
  JavaType getDelegate();
}
