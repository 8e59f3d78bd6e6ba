/*
 * Gives the web page two login helpers that share LoginManager's state. clearLoginStatus always
 * clears the login flag, and for a non-empty url it also resets app state and restarts the app at
 * LaunchActivity. getLocalUid reports the stored uid, or "-1" when it is "0".
 */
package com.dortefen.ralsavex.webview.ability.app.login

import android.app.Activity
import android.content.Intent
import com.dortefen.ralsavex.ZZApplication
import com.dortefen.ralsavex.presentation.view.activity.LaunchActivity
import com.dortefen.ralsavex.utils.AppStateUtils
import com.dortefen.ralsavex.utils.LoginManager
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

/**
 * Ability定义为通用可插拔的可复用的功能块。一个ability可以提供单个或多个方法。
 */
@Ability
class LoginSimpleAbility : BridgeAbility() {

    /**
     * Only whether url is null or empty matters; its text is never read further.
     */
    class ClearLoginParam(val url: String?) : InvokeParam()

    @AbilityMethod(paramClass = ClearLoginParam::class)
    fun clearLoginStatus(req: BridgeRequest<ClearLoginParam>) {
        val url = req.getParam().url
        /**
         * Login status is cleared in every case, even when url is null or empty.
         */
        LoginManager.getInstance().setLoginStatus(false)
        url?.let {
            if (it.isNotEmpty()) {
                AppStateUtils.resetState()
                (hostActivity as Activity?)?.let {
                    it.finish()
                    ZZApplication.appViewIsShow = false
                    val intent = Intent(it, LaunchActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK removes the current task's activities, so
                    // LaunchActivity starts alone in a fresh task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    it.startActivity(intent)
                }

            }
        }

        /**
         * Completes in every case, whether or not a restart was launched.
         */
        req.complete()
    }

    @AbilityMethod(paramClass = InvokeParam::class)
    fun getLocalUid(req: BridgeRequest<InvokeParam>) {
        val uid = LoginManager.getInstance().uid
        // "0" counts as the not-logged-in uid; any other value, including an empty one, is
        // returned as logged in.
        if ("0" != uid) {
            req.callbackWithPair("0", "获取成功", "uid", uid)
        } else {
            req.callback("-1", "未登录")
        }
    }
}
