package lib.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers background work runs on.
 */
object CoroutineDispatchers {

    /** For blocking and background work (disk, network, SDK calls): the IO pool. */
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}
