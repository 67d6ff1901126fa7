/*
 * Carries refresh signals from refresh to the observeRefresh flow. The conflated channel merges
 * repeated calls made before collection into one pending signal, and that signal reaches only one
 * collector.
 */
package com.kakao.beauty.data.repository.internal.designer

import designer.api.RefreshEvents
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

internal class UnitEventSource : RefreshEvents {
    private val signalChannel = Channel<Unit>(Channel.CONFLATED)
    private val signals = signalChannel.receiveAsFlow()

    override fun refresh() {
        signalChannel.trySend(Unit)
    }

    override fun observeRefresh() = signals
}
