/*
 * Pairs a user agent with a list of used dates; create always builds a HeartBeatResultValue, which
 * rejects null for either argument.
 */
package heartbeat;

import com.google.auto.value.AutoValue;

import java.util.List;

/** Immutable value type containing heart beat data. */
@AutoValue
public abstract class HeartBeatResult {
  public abstract String getUserAgent();

  public abstract List<String> getUsedDates();

  public static HeartBeatResult create(String userAgent, List<String> usedDates) {
    return new HeartBeatResultValue(userAgent, usedDates);
  }
}
