/*
 * Forwards a view click to a callback, together with the position fixed at construction, so one
 * callback can serve many items.
 */
package app.click;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

	final ItemClickCallback callback;
	final int position;

	public ItemClickListener(ItemClickCallback callback, int position) {
		this.callback = callback;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		callback.onItemClick(position, v);
	}

	public interface ItemClickCallback {
		void onItemClick(int id, View view);
	}
}
