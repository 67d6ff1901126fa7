package app.descriptors;

/**
 * Named classifier that also exposes a short name and a class id.
 */
public interface ClassifierInfo extends Named {
  nc.e_2 getShortName();
  nc.b_2 getClassId();
}
