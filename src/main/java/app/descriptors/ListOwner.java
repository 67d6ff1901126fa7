/*
 * Named element that owns an ordered list of named elements.
 */
package app.descriptors;

import java.util.List;

public interface ListOwner extends Named {
  List<Named> getElements();
}
