/*
 * Runs a hook before each web view jump and hands the decision to the jumper aspect held in
 * PluginManager's plugin config.
 */
package app.webview.login

import android.content.Context
import android.os.Bundle
import app.webview.init.PluginManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.jump.IWebViewJumperAspect
import com.ralsavex.zzrouter.vo.RouteBus

object JumpInterceptor : IWebViewJumperAspect {
    var changeQuickRedirect: ChangeQuickRedirect? = null
    
    override fun onPreJump(context: Context?, routeBus: RouteBus, bundle: Bundle?, url: String?): Boolean {
        // When a patch takes this call, its Boolean result is returned as it stands.
        val proxy = PatchProxy.proxy(arrayOf(context, routeBus, bundle, url), this, changeQuickRedirect, false, 75752, arrayOf(Context::class.java, RouteBus::class.java, Bundle::class.java, String::class.java), java.lang.Boolean.TYPE)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        // The aspect lookup goes through PluginManager's own patch redirect first, so a patch can
        // supply a different aspect or null.
        val aspectProxy = PatchProxy.proxy(arrayOf<Any>(), PluginManager, PluginManager.changeQuickRedirect, false, 75654, arrayOf<Class<*>>(), IWebViewJumperAspect::class.java)
        val jumperAspect = if (aspectProxy.isSupported) {
            aspectProxy.result as IWebViewJumperAspect?
        } else {
            PluginManager.pluginConfig.jumperAspect
        }
        // With no aspect configured, the result is false.
        return jumperAspect?.onPreJump(context, routeBus, bundle, url) ?: false
    }
}
