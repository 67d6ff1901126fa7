/*
 * Holds four layout resource id constants as fixed int values.
 */
package app.resources.ids2;

public final class LayoutIds {
    public static final int firstId = 2131492903;
    public static final int secondId = 2131493003;
    public static final int thirdId = 2131493070;
    public static final int fourthId = 2131493071;
}
