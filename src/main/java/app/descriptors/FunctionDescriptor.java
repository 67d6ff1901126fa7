package app.descriptors;

import java.util.List;

import app.descriptors.i_2;
import app.descriptors.x_2;

/**
 * Function with its JVM name, suspend flag, return type, parameter types and signature.
 */
public interface FunctionDescriptor extends x_2 {
  String getJvmName();
  boolean isSuspend();
  i_2 getReturnType();
  List<x_2> getParameterTypes();
  String getSignature();
}
