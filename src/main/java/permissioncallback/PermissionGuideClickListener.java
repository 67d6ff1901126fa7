/*
 * Implements View.OnClickListener by forwarding each click unchanged to a
 * PermissionGuideClickHandler, along with the sourceId fixed at construction. Several listeners
 * can share one handler, which tells them apart only by that id.
 */
package permissioncallback;

import android.view.View;

/**
 * Click listener of a data binding layout: passes each click, with the id of the view's callback,
 * to the binding that created it.
 */
public final class PermissionGuideClickListener implements View.OnClickListener {

    final PermissionGuideClickHandler mListener;
    final int mSourceId;

    public PermissionGuideClickListener(PermissionGuideClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    /** Implemented by the binding; sourceId tells which of its callbacks was clicked. */
    public interface PermissionGuideClickHandler {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
