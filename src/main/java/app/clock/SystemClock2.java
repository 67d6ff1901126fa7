/*
 * Supplies the current wall-clock time in milliseconds through one lazily created, shared Clock
 * instance.
 */
package app.clock;

public class SystemClock2 implements Clock {

  private static SystemClock2 instance;

  private SystemClock2() {}

  public static SystemClock2 getInstance() {
    if (instance == null) {
      instance = new SystemClock2();
    }

    return instance;
  }

  @Override
  public long now() {
    return System.currentTimeMillis();
  }


}
