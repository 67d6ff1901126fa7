/*
 * Adapts a per-item callback to View.OnClickListener: each instance keeps a fixed position and, on
 * every click, passes that position with the clicked view to its listener.
 */
package clicklistener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    final OnItemClickListener listener;
    final int position;

    public PositionClickListener(OnItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(position, v);
    }
}
