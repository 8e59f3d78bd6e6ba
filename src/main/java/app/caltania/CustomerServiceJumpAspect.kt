package app.caltania

import android.content.Context
import android.os.Bundle
import com.ralsavex.cschat.CustomerServiceJumper
import com.ralsavex.cschat.ReplaceUrlLoginCallback
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.webview.abilityhelper.WebViewLoginHelper
import com.ralsavex.module.webview.jump.IWebViewJumperAspect
import com.ralsavex.zzrouter.vo.RouteBus

/**
 * 客服跳转前置处理
 *
 * @Filename CustomerServiceJumpAspect
 */
class CustomerServiceJumpAspect : IWebViewJumperAspect {
    /**
     * Returning false lets the jump go ahead unchanged; returning true means this aspect has taken
     * it over.
     */
    override fun onPreJump(context: Context?, routeBus: RouteBus, bundle: Bundle?, url: String?): Boolean {
        // Without a context, bundle or url there is nothing to replace.
        if (context == null || bundle == null || url == null) {
            return false
        }
        val enabled = CustomerServiceJumper.enabledLazy.value
        // Passes through when disabled, when the bundle is flagged as already replaced, or when
        // the host differs.
        if (!enabled
            || bundle.getBoolean("__customerServiceJumper_replaced__", false)
            || ("feentry.shop.example" != UtilExport.URI.getHost(url))
        ) {
            return false
        }
        WebViewLoginHelper.createForActivity(context)
            ?.ensureLogin(ReplaceUrlLoginCallback(url, bundle, context, routeBus))
        // Still true when createForActivity yields null, so the jump is consumed without a login call.
        return true
    }
}
