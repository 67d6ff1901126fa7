/*
 * Forwards each click to one callback along with the fixed index given at construction, so a
 * single callback can tell many views apart.
 */
package app.ui.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

 public interface OnPositionClick {
  void onPositionClick(int index, View view);
 }

 final OnPositionClick callback;
 final int index;

 public PositionClickListener(OnPositionClick callback, int index) {
  this.callback = callback;
  this.index = index;
 }

 @Override
 public void onClick(View view) {
  callback.onPositionClick(index, view);
 }
}
