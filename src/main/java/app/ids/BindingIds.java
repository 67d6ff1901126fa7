/*
 * Holds two binding id constants, assigned once in the static initializer.
 */
package app.ids;

public class BindingIds {

    public static final int defaultId;
    public static final int viewModelId;

    static {
        defaultId = 0;
        viewModelId = 29;
    }
}
