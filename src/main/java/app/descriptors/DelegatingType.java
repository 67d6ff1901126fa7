package app.descriptors;

import app.descriptors.x_2;

/**
 * Type that exposes, through getDelegate, the type it delegates to.
 */
public interface DelegatingType extends x_2 {
  x_2 getDelegate();
}
