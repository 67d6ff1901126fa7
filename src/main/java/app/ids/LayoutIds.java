/*
 * Holds two layout resource id constants, assigned once in the static initializer.
 */
package app.ids;

public final class LayoutIds {

    public static final int loadPhotoLayoutId;
    public static final int photoPickerLayoutId;

    static {
        photoPickerLayoutId = 2131492989;
        loadPhotoLayoutId = 2131493019;
    }

}
