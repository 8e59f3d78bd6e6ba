/*
 * Holds the single PluginConfig for the process and answers questions from it: the Application,
 * the enabled flag, and whether to remove latlon for a scene, with each of those decisions logged.
 */
package app.webview.init

import android.app.Application
import app.apm.log.ApmLog
import app.abtest2.RemoteConfig

object PluginManager {
    @JvmField
    var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null


    /**
     * Must be assigned before any method here runs, since lateinit otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pluginConfig: PluginConfig

    fun getApplication(): Application {
        return pluginConfig.application
    }

    fun isEnabled(): Boolean {
        return pluginConfig.enabled
    }

    fun shouldRemoveLatlon(scene: String): Boolean {
        if (!RemoteConfig.getInstance().isValueEqual("request_remove_latlon_webview", "1")) {
            ApmLog.logInfoArgs(
                "remove_latlon",
                "request_remove_latlon_webview",
                "request_remove_latlon",
                "0",
                "policy",
                "requestRemoveLatlonWebview",
                "scene",
                scene
            )
            return false
        }
        // A null condition counts as false, so removal needs both the remote switch at 1 and a
        // condition that returns true.
        val result = pluginConfig.condition?.invoke() ?: false
        ApmLog.logInfoArgs(
            "remove_latlon",
            "request_remove_latlon_webview",
            "request_remove_latlon",
            if (result) "1" else "0",
            "policy",
            "invoke",
            "scene",
            scene
        )
        return result
    }
}
