/*
 * Ignores every dispatched action; usable wherever an ActionHandler is required.
 */
package app.adapter.state

import com.ralsavex.base.adapter.Action
import com.ralsavex.base.adapter.ActionHandler

object NoOpActionHandler : ActionHandler {
    override fun dispatch(action: Action) = Unit
}
