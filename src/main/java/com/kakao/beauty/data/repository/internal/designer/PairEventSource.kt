/*
 * Passes selected id pairs from select to the flow returned by observeSelection.
 */
package com.kakao.beauty.data.repository.internal.designer

import designer.api.SelectionEvents
import kotlin.Pair
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

internal class PairEventSource : SelectionEvents {
    /**
     * The conflated channel keeps only the latest unread pair: select(1, 2) then select(3, 4)
     * before anyone collects leaves only (3, 4). Each pair reaches just one collector.
     */
    private val pairChannel = Channel<Pair<Long, Long>>(Channel.CONFLATED)
    private val pairs = pairChannel.receiveAsFlow()

    override fun select(first: Long, second: Long) {
        pairChannel.trySend(first to second)
    }

    override fun observeSelection() = pairs
}
