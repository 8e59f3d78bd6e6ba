/*
 * Sealed set of Action singletons for expose, back, click, reload and close, carrying no data.
 */
package home.mango.action

import com.ralsavex.home.mango.Action

sealed class SimpleAction : Action {
    object ExposeAction : SimpleAction()

    object BackAction : SimpleAction()

    object ClickAction : SimpleAction()

    object ReloadAction : SimpleAction()

    object CloseAction: SimpleAction()
}
