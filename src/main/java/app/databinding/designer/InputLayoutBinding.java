/*
 * Abstract binding for a single input row. It exposes a divider, an AppCompatEditText and a title
 * TextView, and holds bindable hint, text, subtitle, required, maxLength and enabled values that
 * subclasses update through the abstract setters.
 */
package app.databinding.designer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;


public abstract class InputLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatEditText inputEditText;
    @NonNull
    public final TextView titleTextView;
    // variables
    @Bindable
    protected String hint;
    @Bindable
    protected String text;
    @Bindable
    protected String subtitle;
    @Bindable
    protected Boolean required;
    @Bindable
    protected Integer maxLength;
    @Bindable
    protected Boolean enabled;

    protected InputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , AppCompatEditText inputEditText
        , TextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.inputEditText = inputEditText;
        this.titleTextView = titleTextView;
    }
    /**
     * All setters take nullable values. setTitle has no matching field here, so where a title is
     * kept is up to the subclass.
     */
    public abstract void setHint(@Nullable String Hint);
    public abstract void setSubtitle(@Nullable String Subtitle);
    public abstract void setRequired(@Nullable Boolean Required);
    public abstract void setEnabled(@Nullable Boolean Enabled);
    public abstract void setTitle(@Nullable String Title);
    public abstract void setMaxLength(@Nullable Integer MaxLength);
    /**
     * Returns the text value currently held by the binding, which stays null until assigned.
     */
    @Nullable
    public String getText() {
        return text;
    }
}
