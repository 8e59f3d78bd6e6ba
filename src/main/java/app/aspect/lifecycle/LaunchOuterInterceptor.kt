/*
 * Decides whether a start that leaves the app is held back. Null intents, intents carrying the
 * ignore extra, and intents naming this app's package pass through. Next, the current stack is
 * scanned. A frame whose class contains "bytedance" gets a deny/allow dialog on the top
 * FragmentActivity, and LaunchOuterAppCallback may relaunch from there. A frame from
 * com.igexin.push.extension with an explicit component is blocked when the remote switch is on.
 */
package app.aspect.lifecycle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.abtest2.RemoteConfig
import app.common.ResourceStrings
import app.dialog.builder.DialogLauncher
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import com.dortefen.lego.clientlog.LegoClientLog
import com.ralsavex.baselib.staticconfig.ModuleStaticConfigCache
import com.ralsavex.module.coreutils.impl.UtilExport

object LaunchOuterInterceptor {

    fun shouldInterceptLaunch(
        context: Context, intent: Intent?, requestCode: Int, options: Bundle?
    ): Boolean {
        if (intent == null) {
            return false
        }
        intent.getBooleanExtra("LAUNCH_OUTER_APP_IGNORE", false).let {
            if (it) return false
        }
        // The component's package wins over the intent's package. An intent with neither yields
        // null, which never equals the app package, so it goes on to the stack checks.
        val intentPackageName: String? = intent.component?.packageName ?: intent.`package`
        val appPackageName = context.packageName
        if (intentPackageName == appPackageName) {
            return false
        }
        val stackTrace = Thread.currentThread().stackTrace
        //是否是字节跳动SDK
        val checkByteDanceSDK = run traces@{
            stackTrace.forEach {
                if (it.className?.contains("bytedance") == true) return@traces true
            }
            return@traces false
        }
        if (checkByteDanceSDK) {
            val activity = UtilExport.APP.topActivity
            // Without a FragmentActivity on top, no dialog is shown and the code falls through to
            // the GeTui check.
            if (activity is FragmentActivity) {
                trackEvent("interceptorDialogShow")
                val content = ModuleStaticConfigCache.IStaticConfigHolder.instance
                    .getConfig("leaveZZTipContent", String::class.java)
                val launcher = DialogLauncher.create()
                    .apply {
                        token = "titleContentLeftAndRightTwoBtnType"
                        params = ArgsBuilder<Any>().apply {
                            // Remotely configured text overrides the bundled string. Null or empty
                            // text falls back to the resource.
                            title = if(content.isNullOrEmpty()){
                                UtilExport.APP.getStringById(ResourceStrings.zz_leave_tip_content)
                            }else {
                                content
                            }
                            items = arrayOf("拒绝", "允许")
                        }
                        config = DialogConfig().apply {
                            type = 0
                        }
                        callback = LaunchOuterAppCallback(intent, context, requestCode, options)
                    }
                launcher.show(activity.supportFragmentManager)
                // Returning true stops the original start. The intent goes out again only if the
                // dialog's callback relaunches it.
                return true
            }
        }
        //个推,禁止GeTui启动外部
        val checkGeTuiSDK = run traces@{
            stackTrace.forEach {
                if (it.className?.startsWith("com.igexin.push.extension.") == true) return@traces true
            }
            return@traces false
        }
        if (checkGeTuiSDK) {
            // Only explicit intents are checked; one naming just a package passes.
            val match: Boolean = run traces@{
                val intentPackageNameFromGeTui: String? = intent.component?.packageName
                return@traces intentPackageNameFromGeTui != null
            }
            if (match) {
                // !! holds because match already confirmed that the component is non-null.
                val description: String = intent.component!!.flattenToString()
                trackEvent("fromGeTui", mutableMapOf("component" to description))
                // 按远程配置决定是否拦截个推的跳转
                if (RemoteConfig.getInstance().isEnabled("interceptGeTuiLaunchIntent", "1")) {
                    trackEvent("interceptGeTui", mutableMapOf("component" to description))
                    return true
                }
            }
        }
        return false
    }

    /**
     * Logs under the fixed "LaunchOuter" category with optional string parameters, using the
     * application context.
     */
    fun trackEvent(event: String, jsonMap: Map<String, String>? = null) {
        LegoClientLog.logWithParams(
            UtilExport.APP.applicationContext,
            "LaunchOuter",
            event,
            jsonMap
        )
    }

}
