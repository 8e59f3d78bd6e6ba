/*
 * Sealed actions for opening a red plan by context and id, or a default.
 */
package home.mango.action

import android.content.Context
import com.ralsavex.home.mango.Action

sealed class RedPlanAction : Action {
    class RedPlanOpenAction(val context: Context, val redPlanId: String): RedPlanAction()
    object RedPlanDefaultAction : RedPlanAction()
}
