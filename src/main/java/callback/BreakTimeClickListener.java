/*
 * Each instance pairs one ClickHandler with a fixed sourceId and forwards every click to it,
 * keeping no other state.
 */
package callback;

import android.view.View;

/**
 * Click listener of the break time and offline reservation bindings: hands every click to
 * {@link ClickHandler} together with the source id the binding gave it, so one binding can tell its
 * buttons apart.
 */
public final class BreakTimeClickListener implements View.OnClickListener {
    final ClickHandler handler;
    final int sourceId;

    public BreakTimeClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The handler gets both the id and the clicked view, so it can branch on either.
        handler._internalCallbackOnClick(sourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
