/*
 * Nests a second listener type under one extending Hilt's retained-lifecycle cleared listener.
 */
package app.base2

import dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener as Listener

interface ExtendedListener : Listener {
    interface Handler2 : Listener
}
