package home.channel.action

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.home.mango.Action

/**
 * Tab actions. ClearAction and ResetAction are singletons; the others carry data.
 */
sealed class TabAction : Action {

    object ClearAction : TabAction()
    class HideAction(val hide: Boolean) : TabAction() {
        companion object {
            @JvmField var changeQuickRedirect: ChangeQuickRedirect? =
                    null
        }
    }

    object ResetAction : TabAction()
    /**
     * Selecting and changing tabs both carry a first-level and a second-level tab id. A select may
     * carry null ids (no tab known yet, or an empty second-level list); a null id keeps the
     * current selection there.
     */
    class TabSelectAction(val firstTabId: String?, val secondTabId: String?) : TabAction() {
        companion object {
            @JvmField var changeQuickRedirect: ChangeQuickRedirect? =
                    null
        }
    }

    class TabChangeAction(val firstTabId: String, val secondTabId: String) : TabAction() {
        companion object {
            @JvmField var changeQuickRedirect: ChangeQuickRedirect? =
                    null
        }
    }

}
