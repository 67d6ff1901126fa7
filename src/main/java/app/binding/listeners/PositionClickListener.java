/*
 * Adapts View.OnClickListener to a callback that also receives a fixed position, so one callback
 * can serve many views and tell them apart.
 */
package app.binding.listeners;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final PositionCallback callback;
    final int position;

    public PositionClickListener(PositionCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    public interface PositionCallback {
        void onItemClick(int position, View v);
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }
}
