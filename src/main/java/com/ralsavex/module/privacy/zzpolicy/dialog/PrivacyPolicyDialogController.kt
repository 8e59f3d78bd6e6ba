/*
 * Shows the two-step privacy consent prompts and handles what their buttons return.
 * showFirstDialog builds a message with two clickable policy links and passes the user's choice to
 * FirstAlertCallback. handleButtonClick sends a window button's jump URL through the router with a
 * PrivacyChangeAuthResultInvokeLine attached. That invoke line closes the current dialog and then
 * either grants consent directly or falls back to showSecondDialog. Both dialogs share one token,
 * a config from createDialogConfig and the appName used in their texts, and their links open
 * through openUrl.
 */
package com.ralsavex.module.privacy.zzpolicy.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.dialog.builder.DialogCallback
import app.dialog.builder.DialogLauncher
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.dialog.event.DialogResult
import app.log.ZLog
import app.common.ui.res.PopupColors
import app.privacy.incognito.IncognitoTracer
import app.route.base.InvokeRoute
import app.router.RouteHelper
import com.dortefen.lego.clientlog.LegoClientLog
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.privacy.zzpolicy.IPermissionCallback
import com.ralsavex.module.privacy.zzpolicy.ZZPrivacyPolicyExt
import com.ralsavex.module.privacy.zzpolicy.AuthStateHandler
import com.ralsavex.module.privacy.zzpolicy.vo.RespGetPrivacyWindow
import com.ralsavex.zzrouter.annotation.RouteParam
import com.ralsavex.zzrouter.vo.RouteBus

object PrivacyPolicyDialogController {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Used in every link label and message text; the link ranges are found by searching for labels
     * built from it, so a different value still yields matching spans.
     */
    private var appName: String = "示例"

    /**
     * Returns at once for a null button. A jumpUrl, when present, is parsed into a route and
     * jumped with a PrivacyChangeAuthResultInvokeLine interceptor holding this dialog, window and
     * callback. The click is logged with the button text and window timestamp whether or not a URL
     * was present.
     */
    fun handleButtonClick(
        activity: FragmentActivity,
        button: RespGetPrivacyWindow.Window.Button?,
        dialog: DialogResult,
        window: RespGetPrivacyWindow,
        callback: IPermissionCallback?
    ) {
        button ?: return

        button.jumpUrl?.let {
            RouteHelper.parseRouteBusFromString(it)
                .addInterceptor(PrivacyChangeAuthResultInvokeLine(activity, dialog, window, callback))
                .jump3(activity)
        }

        LegoClientLog.log(
            activity.applicationContext,
            "pagePrivacyUpdate",
            "dialogButtonClick",
            "text", button.text,
            "timestamp", window.timestamp.toString()
        )
    }

    /**
     * Tries a system ACTION_VIEW intent first. Any exception while parsing or starting it, such as
     * no app handling the URI, falls back to the in-app web page route with the address passed as
     * "url".
     */
    private fun openUrl(activity: FragmentActivity, url: String) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            activity.startActivity(intent)
        } catch (e: Exception) {
            RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web").setAction("jump")
                .putString("url", url).jump3(activity)
        }
    }

    /**
     * Returns a new config on each call, so changes made to one dialog's config never reach
     * another. Dialogs built with it can't be cancelled by touch and show no mask or close button.
     */
    fun createDialogConfig(): DialogConfig {
        return DialogConfig().apply {
            canceledOnTouch = false
            showMask = false
            touchOutside = true
            showClose = false
            type = 0
        }
    }

    /**
     * The end index is exclusive, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either
     * edge out of the clickable range.
     */
    fun setClickSpan(spanString: SpannableString, start: Int, end: Int, callback: () -> Unit) {
        spanString.setSpan(PrivacySpan(callback), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private class PrivacySpan(private val callback: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            callback.invoke()
        }

        /**
         * This does not call the superclass, so only the color is set, taken from
         * PopupColors.colorTextLink rather than the default link color, and this method adds no
         * underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = UtilExport.APP.getColorById(PopupColors.colorTextLink)
        }
    }

    /**
     * The first privacy prompt, shown by ZZPrivacyPolicyExt while the user has not decided: the
     * policy and service agreement links, then "不同意" (1001, onReject) and "同意" (1002, onAgree).
     */
    fun showFirstDialog(
        activity: FragmentActivity,
        onAgree: () -> Unit,
        onReject: () -> Unit
    ) {
        // Marked as shown before the dialog is built; nothing in this object resets it.
        ZZPrivacyPolicyExt.privacyDialogShown.set(true)
        DialogLauncher.create().apply {
            token = "privacyPolicyDialog"
            params = ArgsBuilder<Any>().apply {
                action = "firstDialog"
                title = "个人信息保护指引"
                // The trailing () runs this lambda at once, so messageSpanned receives a finished
                // SpannableString whose link ranges come from indexOf on the built text.
                messageSpanned = {
                    val policy = "《" + appName + "隐私政策》"
                    val agreement = "《" + appName + "用户服务协议》"
                    val fullText = "感谢您使用" + appName + "！我们依据最新的法律法规要求，制定了" + policy + "与" +
                        agreement + "。请您在使用前仔细阅读并充分理解相关条款，点击“同意”即表示您已阅读并同意上述协议。"
                    SpannableString(fullText).apply {
                        val start1 = fullText.indexOf(policy)
                        setClickSpan(this, start1, start1 + policy.length) {
                            openUrl(activity, ZZPrivacyPolicyExt.privacyUrl)
                        }
                        val start2 = fullText.indexOf(agreement)
                        setClickSpan(this, start2, start2 + agreement.length) {
                            openUrl(activity, ZZPrivacyPolicyExt.privacyUrlAlt)
                        }
                    }
                }()
                items = arrayOf("不同意", "同意")
            }
            config = createDialogConfig()
            callback = FirstAlertCallback(onReject, onAgree)
        }.show(activity.supportFragmentManager)
        IncognitoTracer.logEvent("incognito", "privacyPolicyAlertShow")
    }

    private class FirstAlertCallback(private val onReject: () -> Unit, private val onAgree: () -> Unit) :
        DialogCallback<Any>() {
        /**
         * Set only for codes 1001 and 1002. A null result or any other code leaves the dialog able
         * to report a later choice, while every call after a known code is ignored.
         */
        private var handled = false  //防止重复点击

        override fun callback(result: DialogResult?) {
            if (handled) return
            when (result?.code) {
                1001 -> {
                    handled = true
                    IncognitoTracer.logEvent(
                        "incognito",
                        IncognitoTracer.ACTION_TYPE_PRIVACY_POLICY_ALERT_BTN_CLICK,
                        mapOf("btnContent" to "不同意")
                    )
                    onReject.invoke()
                }

                1002 -> {
                    handled = true
                    IncognitoTracer.logEvent(
                        "incognito",
                        IncognitoTracer.ACTION_TYPE_PRIVACY_POLICY_ALERT_BTN_CLICK,
                        mapOf("btnContent" to "同意")
                    )
                    onAgree.invoke()
                }
            }
        }
    }

    /**
     * Uses the same "privacyPolicyDialog" token as the first prompt. "进入仅浏览模式" returns 1001 and
     * runs onReject; "同意" returns 1002 and runs onAgree. Reached from the invoke line whenever
     * auth is not "1".
     */
    fun showSecondDialog(
        activity: FragmentActivity,
        onAgree: () -> Unit,
        onReject: () -> Unit
    ) {
        DialogLauncher.create().apply {
            token = "privacyPolicyDialog"
            params = ArgsBuilder<Any>().apply {
                action = "secondDialog"
                title = "温馨提示"
                messageSpanned = {
                    val text1 = "如您不同意《" + appName + "隐私政策》与《" + appName + "用户服务协议》，我们将无法为您提供"
                    val text2 = "App的完整功能，您可以选择使用仅浏览模式或直接手动退出应用。"
                    val fullText = text1 + appName + text2
                    SpannableString(fullText).apply {
                        // With appName "示例" the policy label is 8 characters long and follows the
                        // 5 characters of "如您不同意", giving the span [5, 13). The agreement label
                        // follows "与" at 13, giving [14, 24).
                        var url = "《" + appName + "隐私政策》"
                        val start1 = fullText.indexOf(url)
                        setClickSpan(this, start1, start1 + url.length) {
                            openUrl(activity, ZZPrivacyPolicyExt.privacyUrl)
                        }

                        url = "《" + appName + "用户服务协议》"
                        // The agreement label occurs only once in fullText, so lastIndexOf returns
                        // the same index that indexOf would.
                        val start2 = fullText.lastIndexOf(url)
                        setClickSpan(this, start2, start2 + url.length) {
                            openUrl(activity, ZZPrivacyPolicyExt.privacyUrlAlt)
                        }
                    }
                }()

                items = arrayOf("进入仅浏览模式", "同意")
            }
            config = createDialogConfig()
            callback = SecondAlertCallback(onReject, onAgree)
        }.show(activity.supportFragmentManager)
        IncognitoTracer.logEvent("incognito", "privacyPolicySecondAlertShow")
    }

    /**
     * Both actions are nullable and called with ?.; unlike FirstAlertCallback, this runs the
     * action before logging the click.
     */
    private class SecondAlertCallback(private val onReject: (() -> Unit)?, private val onAgree: (() -> Unit)?) :
        DialogCallback<Any>() {
        private var handled = false  //防止重复点击

        override fun callback(result: DialogResult?) {
            if (handled) return
            when (result?.code) {
                1001 -> {
                    handled = true
                    onReject?.invoke()
                    IncognitoTracer.logEvent(
                        "incognito",
                        "privacyPolicySecondAlertBtnClicked",
                        mapOf("btnContent" to "进入仅浏览模式")
                    )
                }

                1002 -> {
                    handled = true
                    onAgree?.invoke()
                    IncognitoTracer.logEvent(
                        "incognito",
                        "privacyPolicySecondAlertBtnClicked",
                        mapOf("btnContent" to "同意")
                    )
                }
            }
        }
    }

    /**
     * Route interceptor for "core"/"privacyDialogButtonClick" that carries the objects handed over
     * by handleButtonClick. auth is annotated as the route's "auth" parameter and stays null
     * unless filled from it.
     */
    class PrivacyChangeAuthResultInvokeLine(
        var activity: FragmentActivity?,
        var dialog: DialogResult?,
        var window: RespGetPrivacyWindow?,
        var callback: IPermissionCallback?
    ) : InvokeRoute("core", "privacyDialogButtonClick") {
        @RouteParam(name = "auth")
        private var auth: String? = null

        override fun onInvoked(context: Context, routeBus: RouteBus) {
            // Closes the current dialog first, so the second dialog, if shown, does not open on
            // top of it.
            dialog?.closeWithAnimation()

            ZLog.traceFormat("PrivacyChangeAuthResultInvokeLine invoke auth=%s", auth)

            // Runs either directly or from the second dialog's "同意". It notifies the grant, saves
            // the timestamp, then calls back. A null window or a timestamp of 0 saves
            // System.currentTimeMillis() instead.
            val onGranted: () -> Unit = {
                val timestamp = window?.timestamp ?: 0L
                // fall back to the current time when no timestamp was delivered
                val resolvedTimestamp =
                    if (timestamp <= 0L) {
                        System.currentTimeMillis()
                    } else {
                        timestamp
                    }
                ZZPrivacyPolicy.notifyGranted()
                AuthStateHandler.saveGrantedTimestamp(resolvedTimestamp)
                callback?.onGranted()
            }
            // Runs only from the second dialog's browse-only button: it notifies the refusal,
            // restarts the app, then calls onRejected.
            val onRefused: () -> Unit = {
                ZZPrivacyPolicy.notifyRefused()
                ZZPrivacyPolicyExt.restartApp()
                callback?.onRejected()
            }
            // Only the exact string "1" grants at once; null, "0" or any other value shows the
            // second dialog, which needs activity to be non-null.
            if ("1" == auth) {
                onGranted()
            } else {
                PrivacyPolicyDialogController.showSecondDialog(activity!!, onGranted, onRefused)
            }
        }
    }

}
