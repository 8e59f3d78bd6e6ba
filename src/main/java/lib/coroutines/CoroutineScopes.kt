package lib.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

/**
 * Process-wide coroutine scopes.
 */
object CoroutineScopes {

    /** Lives as long as the process; work launched here is never cancelled with a page. */
    @OptIn(DelicateCoroutinesApi::class)
    @JvmField
    val global: CoroutineScope = GlobalScope
}
