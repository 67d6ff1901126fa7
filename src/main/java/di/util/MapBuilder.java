/*
 * Fills a LinkedHashMap that DaggerCollections presizes for an expected entry count, keeping
 * insertion order. put returns the builder for chaining, and a repeated key overwrites the earlier
 * value. build returns the shared empty map or a read-only view.
 */
package di.util;

import dagger.internal.DaggerCollections;
import java.util.Collections;
import java.util.Map;

public final class MapBuilder<K, V> {

  public static <K, V> MapBuilder<K, V> withCapacity(int capacity) {
    return new MapBuilder<>(capacity);
  }

  private final Map<K, V> map;

  private MapBuilder(int capacity) {
    map = DaggerCollections.newLinkedHashMapWithExpectedSize(capacity);
  }

  public Map<K, V> build() {
    switch (map.size()) {
      case 0:
        return Collections.emptyMap();
      default:
        return Collections.unmodifiableMap(map);
    }
  }

  public MapBuilder<K, V> put(K key, V value) {
    map.put(key, value);
    return this;
  }
}
