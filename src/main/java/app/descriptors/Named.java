package app.descriptors;

/**
 * Anything that exposes its name as an nc.e_2.
 */
public interface Named {
  nc.e_2 getName();
}
