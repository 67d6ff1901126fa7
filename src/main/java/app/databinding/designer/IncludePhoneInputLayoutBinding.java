/*
 * A plain subclass of IncludeEditInputLayoutBinding that inherits its view mapping, dirty bits and
 * two-way watcher, so this layout must hold the same four tagged views in the same order.
 */
package app.databinding.designer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of include_phone_input_layout: the label, field and divider of include_edit_input_layout around
 * a phone number field.
 */
public class IncludePhoneInputLayoutBinding extends IncludeEditInputLayoutBinding {
    public IncludePhoneInputLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
