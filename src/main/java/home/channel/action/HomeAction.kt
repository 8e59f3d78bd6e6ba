/*
 * Closed set of two stateless home actions, reload and refresh, as singletons.
 */
package home.channel.action

import com.ralsavex.home.mango.Action

sealed class HomeAction : Action {
    object ReloadAction : HomeAction()
    object RefreshAction : HomeAction()
}
