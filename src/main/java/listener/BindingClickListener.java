/*
 * Adapts one ClickCallback to View.OnClickListener by fixing an id at construction. Both fields
 * are final, so a listener always reports the same id, and several listeners can share one
 * callback.
 */
package listener;

import android.view.View;

/**
 * Click listener of a binding: hands every click to {@link ClickCallback} together with the id the
 * binding gave it, so one binding can tell its buttons apart.
 */
public final class BindingClickListener implements View.OnClickListener {
    final ClickCallback callback;
    final int callbackId;

    public BindingClickListener(ClickCallback callback, int callbackId) {
        this.callback = callback;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(callbackId, view);
    }

    public interface ClickCallback {
        void onClick(int callbackId, View view);
    }
}
