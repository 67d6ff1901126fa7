/*
 * Forwards each click to the handler together with the position fixed at construction and the
 * clicked view, so one handler can serve several views.
 */
package app.ui.positional;

import android.view.View;

public final class PositionalClickListener implements View.OnClickListener {
    final PositionalClickHandler handler;
    final int position;

    public PositionalClickListener(PositionalClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.handler.onItemClick(this.position, view);
    }


    public interface PositionalClickHandler {
        void onItemClick(int position, View view);
    }
}
