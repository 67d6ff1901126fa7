package app.ui.click2;

import android.view.View;

/**
 * Forwards a click together with the position fixed at construction. This lets one callback serve
 * many views and tell them apart.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public interface OnItemClickCallback {
        /**
         * Called when the view is clicked
         *
         * @param position value given to the listener when it was created
         * @param view     view that was clicked to trigger this callback
         */
        void onItemClick(int position, View view);

    }

    final OnItemClickCallback callback;
    final int position;

    public IndexedClickListener(OnItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The callback must be non-null, or every click throws NullPointerException.
        callback.onItemClick(position, view);
    }
}
