/*
 * Forwards a view click to a callback together with the position fixed at construction, so one
 * callback can serve many positioned views.
 */
package clicklistener2;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final int position;
    final Callback callback;

    public PositionClickListener(Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onPositionClick(this.position, view);
    }

    public interface Callback {
        void onPositionClick(int position, View view);
    }
}
