/*
 * Wraps a StateFlow as another StateFlow whose value, replay cache and emitted values are each
 * computed by calling transform on the source's current or emitted value, on every access.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * 将 [source] 的值经 [transform] 映射后作为 [StateFlow] 暴露。
 */
class FlowState<T : Any, R : Any>(
    private val source: StateFlow<T>,
    private val transform: (T) -> R
) : StateFlow<R> {
    override val value: R
        get() = transform(source.value)

    override val replayCache: List<R>
        get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<R>): Nothing {
        source.collect { collector.emit(transform(it)) }
    }
}
