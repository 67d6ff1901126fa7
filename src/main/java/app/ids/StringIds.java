/*
 * Holds two string resource ids as int constants. They name resources rather than text, so a
 * caller resolves them through getString.
 */
package app.ids;

import com.kakao.beauty.hairshop.designer.R;

/**
 * Titles of the web pages the more screen opens.
 */
public final class StringIds {
  public static final int termsOfService = R.string.terms_of_service;
  public static final int privacyPolicy = R.string.privacy_policy;
}
