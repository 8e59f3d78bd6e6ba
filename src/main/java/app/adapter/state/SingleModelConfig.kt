package app.adapter.state

import app.ui.adapter2.ItemDelegate
import com.ralsavex.base.adapter.ActionHandler
import com.ralsavex.base.adapter.SingleModelStateSource
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the scope, state source, action handler and item delegate of a single-model list.
 */
class SingleModelConfig<T : IdentifiedModel>(
    val scope: CoroutineScope,
    val stateSource: SingleModelStateSource<T>,
    val actionHandler: ActionHandler,
    val renderer: ItemDelegate<T, *>,
)
