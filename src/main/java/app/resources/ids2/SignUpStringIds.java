/*
 * Holds two sign-up string resource id constants.
 */
package app.resources.ids2;

public final class SignUpStringIds {
    public static final int firstId = 2131952179;
    public static final int secondId = 2131952180;
}
