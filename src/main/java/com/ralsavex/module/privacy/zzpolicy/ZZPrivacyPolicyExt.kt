/*
 * Runs the privacy-consent flow around ZZPrivacyPolicy and can restart the app. The first dialog
 * from PrivacyPolicyDialogController gets two lambdas. onGranted records consent and a timestamp.
 * onRefused either records refusal or, unless the callback takes over, opens a second dialog that
 * reuses onGranted. Granting after an earlier refusal posts a RelaunchHandler message to the main
 * looper. That handler starts the launcher activity in a fresh task and kills the current process.
 */
package com.ralsavex.module.privacy.zzpolicy

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Process
import androidx.fragment.app.FragmentActivity
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.privacy.policy.AuthState
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy
import com.ralsavex.module.privacy.zzpolicy.dialog.PrivacyPolicyDialogController
import java.util.concurrent.atomic.AtomicBoolean

object ZZPrivacyPolicyExt {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmField
    var privacyUrlPlatform = "https://m.market.example/activity/magic/policy-1/index.html?magicplatform=app&needNewWebview=1"

    @JvmField
    var privacyUrl = "https://m.market.example/activity/magic/policy-2/index.html?needNewWebview=1"

    @JvmField
    var privacyUrlAlt = "https://m.market.example/activity/magic/policy-3/index.html?magicplatform=app&needNewWebview=1"

    @JvmField
    val privacyDialogShown: AtomicBoolean = AtomicBoolean(false)

    init {
        // The state saved by the last run is back before the first answer below.
        AuthStateHandler.attach()
    }

    /**
     * 是否同意隐私协议
     */
    @JvmStatic
    fun isPrivacyAgreed(): Boolean = ZZPrivacyPolicy.instance.isGranted()

    /**
     * 重启应用
     */
    @JvmStatic
    fun restartApp() {
        restartAppWithIntent(null)
    }

    /**
     * 重启应用并传递intent
     */
    @JvmStatic
    fun restartAppWithIntent(intent: Intent?) {
        // The relaunch runs at least 300 ms later on the main thread, so the caller's remaining
        // statements, such as callback?.onGranted() in onGranted, still run first.
        RelaunchHandler(intent, Looper.getMainLooper()).sendEmptyMessageDelayed(0, 300L)
    }

    @JvmStatic
    fun showPrivacyRequestDialog(
        activity: FragmentActivity,
        callback: IPermissionCallback? = null,
    ) {
        showPrivacyRequestDialogAndTransitIntent(activity, null, callback)
    }

    /**
     * 展示隐私权限请求弹窗
     */
    @JvmStatic
    fun showPrivacyRequestDialogAndTransitIntent(
        activity: FragmentActivity,
        transitIntent: Intent?,
        callback: IPermissionCallback? = null,
    ) {
        // The state is read before notifyGranted, so the check compares against the state from
        // before this grant.
        val onGranted: () -> Unit = {
            // 用户点击同意
            val policy = ZZPrivacyPolicy.instance
            val lastState = ZZPrivacyPolicy.authState

            policy.notifyGranted()
            AuthStateHandler.saveGrantedTimestamp(System.currentTimeMillis())

            // 上一次是拒绝状态, 同意后重启应用
            if(lastState == AuthState.REFUSED){
                restartAppWithIntent(transitIntent)
            }

            // 上报回调
            callback?.onGranted()
        }
        val onRefused: () -> Unit = onRefused@{
            // 用户点击不同意
            val policy = ZZPrivacyPolicy.instance

            if (ZZPrivacyPolicy.authState === AuthState.REFUSED) {
                // 当前已是拒绝态, 直接按拒绝处理
                policy.notifyRefused()
                callback?.onRejected()
            } else {
                // 非拒绝态, 弹出第二个弹窗

                if(callback?.onPrivacyFirstRequestRejected() == true) { // 调用方已处理首次拒绝, 不再弹窗
                    return@onRefused
                }

                // 若没有截胡, 走自己的弹窗
                PrivacyPolicyDialogController.showSecondDialog(activity, onGranted) {
                    ZZPrivacyPolicy.instance.notifyRefused()

                    // 上报回调
                    callback?.onRejected()
                }
            }
        }

        PrivacyPolicyDialogController.showFirstDialog(activity, onGranted, onRefused)
    }

    // 启动应用入口 Activity 后结束当前进程
    class RelaunchHandler(private val transitIntent: Intent?, looper: Looper) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            val topActivity: Context = UtilExport.APP.topActivity
                ?: UtilExport.APP.applicationContext // 获取最顶部 activity, 若没有, 则获取applicationContext
            try {
                val componentIntent =
                    topActivity.packageManager
                        .getLaunchIntentForPackage(topActivity.packageName)
                // transitIntent keeps its own data, but its component is replaced with the
                // launcher's. If the package has no launch intent, the component becomes null.
                val nIntent = transitIntent ?: componentIntent
                nIntent?.component = componentIntent?.component
                // NEW_TASK is needed because the context may be the application context, and
                // CLEAR_TASK drops the old back stack.
                nIntent?.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                topActivity.startActivity(nIntent)
            } catch (ignored: Throwable) {
            }

            // The process is killed even when starting the activity threw.
            Process.killProcess(Process.myPid())
        }
    }
}
