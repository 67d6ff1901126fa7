/*
 * Adapts FocusChangeListener to OnIndexedToggle: each onFocusChanged call is forwarded as onToggle
 * with the received boolean and the index fixed at construction, so one handler can serve several
 * controls.
 */
package app.ui.toggle;

import com.kakao.beauty.designer.ui.profile.FocusChangeListener;

public final class IndexedToggleListener implements FocusChangeListener {
    public interface OnIndexedToggle {
        void onToggle(int index, boolean checked);
    }

    final OnIndexedToggle callback;
    final int index;

    public IndexedToggleListener(OnIndexedToggle callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onFocusChanged(boolean checked) {
        callback.onToggle(index, checked);
    }
}
