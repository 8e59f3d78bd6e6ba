/*
 * Route target for the customerServiceChat page type. It checks whether the chat activity held in
 * the router's weak reference can be kept, closes it when the requested url differs, logs the
 * outcome, and returns an intent to the chat activity.
 */
package com.ralsavex.cschat

import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import app.apm.log.ApmLog
import app.router.RouteHelper
import com.ralsavex.zzrouter.IRouteJumper
import com.ralsavex.zzrouter.annotation.Route
import com.ralsavex.zzrouter.vo.RouteBus

@Route(action = "jump", pageType = "customerServiceChat", tradeLine = "core")
@Keep
class CustomerServiceChatJumper : IRouteJumper {
    override fun jump(context: Context, routeBus: RouteBus?): Intent {
        val targetUrl = routeBus?.extras?.getString("url")
        val activity = CustomerServiceChatRouter.activityRef?.get()

        // The page counts as alive only if the reference still holds it and it is neither
        // destroyed nor finishing.
        val pageExists = activity != null && !activity.isDestroyed && !activity.isFinishing
        val reused: Boolean

        if (!pageExists) {
            // A missing url is compared as null, so it closes a live page whose origin url is
            // non-null.
            reused = false
        } else if (targetUrl != activity?.getIMOriginUrl()) {
            // url 切换，关旧页面
            activity?.finish()
            // Zero animations make the old page disappear without a transition.
            activity?.overridePendingTransition(0, 0)
            reused = false
        } else {
            // 页面存活且同一 url，复用实例
            reused = true
        }

        ApmLog.logInfoArgs(
            "customer_service_chat", "page_reused",
            "pageExists", if (pageExists) "1" else "0",
            "reused", if (reused) "1" else "0"
        )

        val intent = RouteHelper.createIntent(context, CustomerServiceChatActivity::class.java, routeBus)!!
        // REORDER_TO_FRONT brings an existing instance in the task forward instead of stacking a
        // new one, which is how the reused case keeps the page.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        return intent
    }
}
