package app.descriptors;

import app.descriptors.l_2;

/**
 * Declaration that exposes its name as an nc.e_2.
 */
public interface Declaration extends l_2 {
  nc.e_2 getName();
}
