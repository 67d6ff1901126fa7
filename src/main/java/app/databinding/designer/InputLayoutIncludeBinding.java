/*
 * Adds the title and clickable fields and the text and clickable setters on top of
 * InputLayoutBinding, whose constructor receives the divider, field and title views.
 * IncludeInputLayoutBinding implements the setters by marking dirty bits and scheduling a rebind,
 * and IncludeOfflineReservationBinding2 calls them to push its flow values and fixed titles into
 * each row.
 */
package app.databinding.designer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;

/**
 * Binding of include_input_layout as the screens that include it see it: a titled value row whose
 * text and clickability the including binding sets.
 */
public abstract class InputLayoutIncludeBinding extends InputLayoutBinding {
    @Bindable
    protected String title;
    @Bindable
    protected Boolean clickable;

    protected InputLayoutIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , AppCompatEditText inputEditText
        , TextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount, divider, inputEditText, titleTextView);
    }

    public abstract void setText(@Nullable String Text);

    public abstract void setClickable(@Nullable Boolean Clickable);

    @Nullable
    public String getTitle() {
        return title;
    }
}
