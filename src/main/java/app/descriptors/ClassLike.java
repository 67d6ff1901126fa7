package app.descriptors;

import java.util.List;

import app.descriptors.q_2;

/**
 * Type-parametric element that exposes its value parameters as a list.
 */
public interface ClassLike extends q_2, TypeParametric {
  List<ValueParameter> getValueParameters();
}
