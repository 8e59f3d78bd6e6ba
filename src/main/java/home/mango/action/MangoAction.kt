/*
 * Sealed Action family whose only case carries a page id.
 */
package home.mango.action

import com.ralsavex.home.mango.Action

sealed class MangoAction : Action {
    class IdAction(val pageId: String) : MangoAction()
}
