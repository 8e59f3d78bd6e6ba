/*
 * Forwards every value of one flow from the array into a shared channel, tagged with that flow's
 * index, so several collectors can merge into one channel.
 */
package com.ralsavex.video.init

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

suspend fun <T> CoroutineScope.collectFlowIntoChannel(
    flows: Array<out Flow<T>>,
    index: Int,
    nonClosed: AtomicInteger,
    resultChannel: Channel<IndexedValue<T>>
) {
    try {
        flows[index].collect(object : FlowCollector<T> {

            override suspend fun emit(value: T) {
                resultChannel.send(IndexedValue(index, value))
                // Yields after each send so the other collectors get a turn.
                yield()
            }
        })
    } finally {
        // the last flow to finish closes the result channel
        if (nonClosed.decrementAndGet() == 0) {
            resultChannel.close()
        }
    }
}
