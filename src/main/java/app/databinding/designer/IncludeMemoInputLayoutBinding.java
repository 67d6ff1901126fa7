/*
 * Adds nothing to IncludeEditInputLayoutBinding: it inherits the view mapping, dirty bits and
 * two-way watcher, so its layout must hold the same four tagged views in the same order.
 */
package app.databinding.designer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of include_memo_input_layout: the label, field and divider of include_edit_input_layout around
 * a text field of several lines.
 */
public class IncludeMemoInputLayoutBinding extends IncludeEditInputLayoutBinding {
    public IncludeMemoInputLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
