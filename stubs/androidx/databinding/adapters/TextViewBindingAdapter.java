// Stands in for the data binding runtime, which no registry serves.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

/** The TextView adapters the generated bindings call for text, text watching and max length. */
public class TextViewBindingAdapter {
    private static final String TEXT_WATCHER = "textWatcher";

    /**
     * Sets the text unless it already shows the same characters, so a two-way bound field is not
     * reset (and its cursor moved) by the value it just wrote back.
     */
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (!haveContentsChanged(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    /** The shown text as a String, for two-way bindings. */
    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /** Limits the input to {@code value} characters, replacing any earlier length limit. */
    public static void setMaxLength(TextView view, int value) {
        InputFilter[] filters = view.getFilters();
        if (filters == null) {
            filters = new InputFilter[] {new InputFilter.LengthFilter(value)};
        } else {
            boolean replaced = false;
            for (int i = 0; i < filters.length; i++) {
                if (filters[i] instanceof InputFilter.LengthFilter) {
                    if (((InputFilter.LengthFilter) filters[i]).getMax() != value) {
                        // The library writes the new LengthFilter into the array that getFilters
                        // returned, but this stub writes it into a copy, so the view's current
                        // array stays unchanged until setFilters.
                        filters = filters.clone();
                        filters[i] = new InputFilter.LengthFilter(value);
                    }
                    replaced = true;
                    break;
                }
            }
            if (!replaced) {
                InputFilter[] grown = new InputFilter[filters.length + 1];
                System.arraycopy(filters, 0, grown, 0, filters.length);
                grown[filters.length] = new InputFilter.LengthFilter(value);
                filters = grown;
            }
        }
        view.setFilters(filters);
    }

    /**
     * Replaces the watcher this adapter set on {@code view} before with one that forwards to the
     * given callbacks; {@code textAttrChanged} is told after each text change, for two-way
     * bindings. All null removes the watcher.
     */
    public static void setTextWatcher(TextView view, final BeforeTextChanged before, final OnTextChanged on,
            final AfterTextChanged after, final InverseBindingListener textAttrChanged) {
        final TextWatcher newValue;
        if (before == null && after == null && on == null && textAttrChanged == null) {
            newValue = null;
        } else {
            newValue = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, afterCount);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, beforeCount, count);
                    }
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                }
            };
        }
        final TextWatcher oldValue = ListenerTracker.trackListener(view, newValue, TEXT_WATCHER);
        if (oldValue != null) {
            view.removeTextChangedListener(oldValue);
        }
        if (newValue != null) {
            view.addTextChangedListener(newValue);
        }
    }

    private static boolean haveContentsChanged(CharSequence str1, CharSequence str2) {
        if ((str1 == null) != (str2 == null)) {
            return true;
        } else if (str1 == null) {
            return false;
        }
        final int length = str1.length();
        if (length != str2.length()) {
            return true;
        }
        for (int i = 0; i < length; i++) {
            if (str1.charAt(i) != str2.charAt(i)) {
                return true;
            }
        }
        return false;
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
