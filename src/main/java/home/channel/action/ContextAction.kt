/*
 * Closed set of actions for Context-based work: RedPlanAction carries a Context and red plan id,
 * while EmptyAction carries nothing and needs no redirect slot.
 */
package home.channel.action

import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.home.mango.Action

sealed class ContextAction : Action {

    class RedPlanAction(val context: Context, val redPlanId: String) : ContextAction() {
        companion object {
            @JvmField var changeQuickRedirect: ChangeQuickRedirect? =
                    null
        }
    }

    class EmptyAction : ContextAction()

}
