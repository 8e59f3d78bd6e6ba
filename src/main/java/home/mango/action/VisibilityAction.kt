/*
 * Sealed visibility actions: hide with a flag, or the show and refresh singletons.
 */
package home.mango.action

import com.ralsavex.home.mango.Action

sealed class VisibilityAction : Action {
    class HideAction(val hidden: Boolean) : VisibilityAction()
    object ShowAction : VisibilityAction()
    object RefreshAction : VisibilityAction()
}
