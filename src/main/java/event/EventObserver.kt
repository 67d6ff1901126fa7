/*
 * Adapts Event to Observer: an event already handled, or one whose content is null, never reaches
 * the callback.
 */
package event

import androidx.lifecycle.Observer

/**
 * Observes a LiveData of [Event]s and calls [onEventUnhandledContent] only for content that no
 * observer has handled yet.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
