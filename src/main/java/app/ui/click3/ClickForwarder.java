/*
 * Binds a fixed position to a View click listener, so each click calls the callback with that
 * position and the clicked view.
 */
package app.ui.click3;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    final ItemClickCallback callback;
    /**
     * Fixed at construction; every click reports this value.
     */
    final int position;

    public ClickForwarder(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override public void onClick(View view) {
        callback.onItemClick(position, view);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }
}
