// Stands in for the data binding runtime, which no registry serves.
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

/** Conversions the generated bindings apply to expression values. */
public class Converters {

    /** A color int as a ColorStateList, for tint attributes. */
    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
