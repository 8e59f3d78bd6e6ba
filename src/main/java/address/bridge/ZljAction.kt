/*
 * Opens a url in one specific external app for script and reports whether that worked. openZlj
 * first checks through the package manager that the package is installed. It then tries an
 * ACTION_VIEW intent for the url. If that throws, it falls back to the package's launch intent
 * with the url as data. Script gets "0" on success, and "-1" on failure or when the app is
 * missing.
 */
package address.bridge

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import app.util.AppUtil2 as ExceptionReporter
import app.rn.bridge.BridgeBinding
import app.util.impl.UtilRegistry
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@BridgeAnnotation
@BridgeBinding
class ZljAction : AbilityBase() {
    private val ZLJ_PACKAGE_NAME = "com.huodao.hdphone"

    private fun isInstalled(): Boolean {
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = UtilRegistry.getAppUtil().applicationContext.packageManager.getPackageInfo(ZLJ_PACKAGE_NAME, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return packageInfo != null
    }

    private fun launchForPackage(url: String): Boolean {
        return try {
            // Returns false when the package has no launch intent, or when starting it throws.
            val intent = UtilRegistry.getAppUtil().applicationContext.packageManager.getLaunchIntentForPackage(ZLJ_PACKAGE_NAME)
                ?.apply {
                    data = Uri.parse(url)
                    // NEW_TASK is required because the activity is started from the application
                    // context, not an activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                } ?: return false
            UtilRegistry.getAppUtil().applicationContext.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    data class Zlj(@FieldMarker val url: String) : InvokeParam() {}

    @AbilityMethod(param = Zlj::class)
    fun openZlj(gReq: JsInvokeResponder<Zlj>) {
        if (isInstalled()) {
            // This stays true unless the implicit start throws and the launch-intent fallback also
            // fails.
            var opened = true
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(gReq.invokeParam.url)).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                UtilRegistry.getAppUtil().applicationContext.startActivity(intent)
            } catch (e: Exception) {
                // The fallback runs before the exception is logged and reported, and its result
                // decides the reply.
                opened = launchForPackage(gReq.invokeParam.url)
                e.printStackTrace()
                ExceptionReporter.reportCatchException("隐式调起找靓机异常：", e)
            }
            if (opened) {
                gReq.completeWithStringCode("0", "跳转成功", null)
            } else {
                gReq.completeWithStringCode("-1", "跳转失败", null)
            }
        } else {
            // When the app is absent, the reply also carries "installed" set to "0".
            gReq.completeWithStringVarargs("-1", "未安装找靓机", "installed", "0")
        }
    }
}
