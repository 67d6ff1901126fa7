/*
 * Adapts View.OnClickListener to a Listener that takes an extra int, fixed per instance at
 * construction.
 */
package callback;

import android.view.View;

/**
 * Click listener of a binding: hands every click to {@link Listener} together with the source id
 * the binding gave it, so one binding can tell its buttons apart.
 */
public final class BindingClickListener implements View.OnClickListener {
    final Listener listener;
    final int sourceId;

    public BindingClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // One Listener may back many instances; sourceId, not the view, tells it which one fired.
        listener._internalCallbackOnClick(sourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
