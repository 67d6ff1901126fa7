/*
 * Each instance is itself the OnCheckedChangeListener: it adds a fixed sourceId and forwards every
 * change to one CheckedChangeHandler.
 */
package callback

import android.widget.CompoundButton

/**
 * A checked-change listener for a binding: it hands every change to [handler] together with
 * [sourceId], so one handler can tell its check boxes apart.
 */
class CheckedListenerFactory(
    private val handler: CheckedChangeHandler,
    private val sourceId: Int,
) : CompoundButton.OnCheckedChangeListener {

    interface CheckedChangeHandler {
        fun onCallbackCheckedChanged(sourceId: Int, compoundButton: CompoundButton, checked: Boolean)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The new checked state is passed on as given, true when the box has just become checked.
        handler.onCallbackCheckedChanged(sourceId, buttonView, isChecked)
    }
}
