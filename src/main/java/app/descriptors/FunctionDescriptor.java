/*
 * Function contract, itself a JavaType, exposing its JVM name, suspend flag, return classifier,
 * ordered parameter types and a signature string.
 */
package app.descriptors;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifier;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType;

public interface FunctionDescriptor extends JavaType {
  String getJvmName();
  boolean isSuspend();
  JavaClassifier getReturnType();
  List<JavaType> getParameterTypes();
  String getSignature();
}
