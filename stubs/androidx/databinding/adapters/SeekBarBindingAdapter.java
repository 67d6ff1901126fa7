// Stands in for the data binding runtime, which no registry serves.
package androidx.databinding.adapters;

import android.widget.SeekBar;

/** The SeekBar adapter the generated bindings call for the progress. */
public class SeekBarBindingAdapter {

    /** Sets the progress only when it differs, so a drag is not interrupted by its own value. */
    public static void setProgress(SeekBar view, int progress) {
        if (progress != view.getProgress()) {
            view.setProgress(progress);
        }
    }
}
