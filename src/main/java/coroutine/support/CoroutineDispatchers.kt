package coroutine.support

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Dispatchers that jobs are launched on.
 */
object CoroutineDispatchers {

    /** The shared pool for CPU-bound work. */
    @JvmField
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
}
