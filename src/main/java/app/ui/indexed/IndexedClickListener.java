/*
 * Turns a click into a handler call carrying a position fixed at construction, so one handler can
 * serve many views and tell them apart by that number.
 */
package app.ui.indexed;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    final ItemClickHandler handler;
    final int position;

    public IndexedClickListener(ItemClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.handler.onItemClick(this.position, view);
    }


    public interface ItemClickHandler {
        void onItemClick(int position, View view);
    }
}
