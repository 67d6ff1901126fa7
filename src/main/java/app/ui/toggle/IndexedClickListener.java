/*
 * Turns a view click into a call on OnIndexedClick carrying the index fixed at construction, so
 * one handler can serve several views and tell them apart.
 */
package app.ui.toggle;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public interface OnIndexedClick {
        void onIndexedClick(int index, View view);
    }

    final OnIndexedClick callback;
    final int index;

    public IndexedClickListener(OnIndexedClick callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        callback.onIndexedClick(index, view);
    }
}
