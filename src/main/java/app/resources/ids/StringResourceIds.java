/*
 * Holds fixed integer resource ids for two string resources.
 */
package app.resources.ids;

public final class StringResourceIds {
  public static final int review_delete_reply_title = 2131952158;

  public static final int emptyReply = 2131952159;
}
