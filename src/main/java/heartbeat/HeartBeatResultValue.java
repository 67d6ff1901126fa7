/*
 * Holds the two HeartBeatResult fields after null checks and gives them value-based equals,
 * hashCode and toString.
 */
package heartbeat;

import java.util.List;

final class HeartBeatResultValue extends HeartBeatResult {
  private final String userAgent;
  private final List<String> usedDates;

  /**
   * Null for either argument throws NullPointerException; the list is stored as given.
   */
  HeartBeatResultValue(String userAgent, List<String> usedDates) {
    if (userAgent == null) {
      throw new NullPointerException("Null userAgent");
    }
    this.userAgent = userAgent;
    if (usedDates == null) {
      throw new NullPointerException("Null usedDates");
    }
    this.usedDates = usedDates;
  }

  @Override
  public List<String> getUsedDates() {
    return usedDates;
  }

  @Override
  public String getUserAgent() {
    return userAgent;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any HeartBeatResult, not just this class, reading the other side through its
    // getters.
    if (o instanceof HeartBeatResult) {
      HeartBeatResult that = (HeartBeatResult) o;
      return (this.userAgent.equals(that.getUserAgent()))
           && (this.usedDates.equals(that.getUsedDates()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs each field hash in the same order as equals, so equal values
    // give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= userAgent.hashCode();
    h *= 1000003;
    h ^= usedDates.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "HeartBeatResult{"
         + "userAgent=" + userAgent + ", "
         + "usedDates=" + usedDates
         + "}";
  }

}
