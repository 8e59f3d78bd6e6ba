/*
 * Gives web pages session operations. getLocalUid returns the stored uid or reports that no one is
 * logged in. clearLoginStatus logs the calling URL, logs the user out, calls
 * ZZPrivacyPolicy.notifyUndetermined and restarts the app before replying. A private helper
 * finishes every task of the app.
 */
package i.n0.d.b2.h.a.login

import android.app.Activity
import android.app.ActivityManager
import android.os.Build
import androidx.annotation.RequiresApi
import app.apm.log.ApmLog
import app.rn.bridge.BridgeBinding
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import com.dortefen.ralsavex.utils.LoginInfo
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy
import com.ralsavex.module.privacy.zzpolicy.ZZPrivacyPolicyExt
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@BridgeAnnotation
@BridgeBinding
class UserSessionBridge() : AbilityBase() {

    /**
     * 结束当前应用的所有任务
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun exitApp(activity: Activity) {
        // "activity" is the value of Context.ACTIVITY_SERVICE; finishAndRemoveTask on each entry
        // of appTasks also removes it from the recents list.
        val activityManager = activity.applicationContext.getSystemService("activity") as ActivityManager
        for (task in activityManager.appTasks) {
            task.finishAndRemoveTask()
        }
    }

    /**
     * 获取本地用户uid
     */
    @AbilityMethod(param = InvokeParam::class)
    fun getLocalUid(resp: JsInvokeResponder<InvokeParam>) {
        val localUserId = LoginInfo.getInstance().getUid()
        // A uid of "0" counts as logged out and gets code -1; any other value, e.g. "123", is
        // returned under the key uid with code 0.
        if ("0" != localUserId) {
            resp.completeWithStringVarargs("0", "获取成功", "uid", localUserId)
        } else {
            resp.completeWithStringCode("-1", "未登录", null)
        }
    }

    /**
     * 清除登录态
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @AbilityMethod(param = UrlParam::class)
    fun clearLoginStatus(resp: JsInvokeResponder<UrlParam>) {
        ApmLog.logInfoArgs("logout", "clearLoginStatus", "url", resp.invokeParam?.url)
        LoginInfo.getInstance().logout(false, "JSSDK_clearLoginStatus")
        ZZPrivacyPolicy.notifyUndetermined()
        ZZPrivacyPolicyExt.restartApp()
        resp.complete2()
    }

    class UrlParam(val url: String?) : InvokeParam()

}
