/*
 * Routes a "web" jump request. It reads the url extra and lets JumpInterceptor veto it. It then
 * tries, in order, a half-screen or dialog container, a kraken page opened through FlutterJumper,
 * and finally an Intent for WebContainerActivity. A stage that handles the url returns null, so
 * the router starts nothing itself, and only the last stage returns an Intent. A url containing
 * needLogin=1 waits behind WebViewLoginHelper.ensureLogin, whose callback opens the page after
 * login. Every method first asks PatchProxy with changeQuickRedirect and, when isSupported,
 * returns that result instead of running its body.
 */
package com.ralsavex.module.webview.jump

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.abtest2.RemoteConfig
import app.router.RouteHelper
import web.flags.AbTestFlags
import app.webview.login.FlutterJumper
import app.webview.login.LoginCallback as FlutterLoginCallback
import app.webview.login.JumpInterceptor
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.webview.abilityhelper.WebViewLoginHelper
import com.ralsavex.module.webview.page.WebContainerDialogActivity as OldWebContainerDialogActivity
import com.ralsavex.module.webview.page.WebContainerActivity
import com.ralsavex.zzrouter.IRouteJumper
import com.ralsavex.zzrouter.annotation.Route
import com.ralsavex.zzrouter.vo.RouteBus

/**
 * 表示打开一个普通web网页
 *
 * <p> 参数需要带一个 key 为 "url"，
 * value 为需要加载的网页地址
 *
 */
@Route(action = "jump", pageType = "web", tradeLine = "core")
class WebViewJumper : IRouteJumper {
    /**
     * Null means either nothing could open (missing or empty url) or the page was opened here or
     * deferred to login; a non-null Intent is left for the caller to start.
     */
    override fun jump(context: Context, routeBus: RouteBus): Intent? {
        val patch = PatchProxy.proxy(arrayOf(context, routeBus), this, changeQuickRedirect, false, 75748, arrayOf(Context::class.java, RouteBus::class.java), Intent::class.java)
        if (patch.isSupported) {
            return patch.result as Intent?
        }
        val extras = routeBus.extras
        val url = extras.getString("url")
        if (url.isNullOrEmpty()) {
            return null
        }
        // 跳转前预处理,直接拦截
        if (JumpInterceptor.onPreJump(context, routeBus, extras, url)) {
            return null
        }
        //优先从半屏页面打开webview
        val dialogPatch = PatchProxy.proxy(arrayOf(context, routeBus, extras, url), WebViewDialogJumper, WebViewDialogJumper.changeQuickRedirect, false, 75737, arrayOf(Context::class.java, RouteBus::class.java, Bundle::class.java, String::class.java), Boolean::class.java)
        // Dialog stage: true means the url was shown half-screen or as a dialog, so the later
        // stages are skipped.
        val jumpedToDialog = if (dialogPatch.isSupported) {
            dialogPatch.result as Boolean
        } else {
            var handled = false
            // 仅当 webShowType=1 时才赋值，表示需要以弹窗形式打开
            var dialogUri: Uri? = null
            // A parse failure is caught and printed, which leaves handled false, so the jump falls
            // through to the kraken and full-screen stages.
            try {
                val parsed = Uri.parse(url)
                // Because this is an if/else-if, a url with wvHalfVer=v2 whose jumpHalfScreen call
                // returns false still gets the webShowType=1 check next.
                if ("v2" == parsed.getQueryParameter("wvHalfVer") && WebViewDialogJumper.jumpHalfScreen(context, routeBus, extras)) {
                    handled = true
                } else if ("1" == parsed.getQueryParameter("webShowType")) {
                    dialogUri = parsed
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (dialogUri != null) {
                // The dialog needs a FragmentActivity. When the context is not one, the top
                // activity from BaseActivity is used, and with neither the stage reports
                // unhandled.
                val activity: FragmentActivity? = if (context is FragmentActivity) context else BaseActivity.getTopActivity()
                if (activity != null) {
                    val oldPatch = PatchProxy.proxy(arrayOf(dialogUri), WebViewDialogJumper, WebViewDialogJumper.changeQuickRedirect, false, 75739, arrayOf(Uri::class.java), Boolean::class.java)
                    val useOldContainer = if (oldPatch.isSupported) {
                        oldPatch.result as Boolean
                    } else {
                        // 指定页面固定使用旧的弹窗容器
                        val isOldPage = dialogUri.host?.let { host ->
                            (if (host.endsWith(".market.example")) dialogUri.path else null)?.let { path ->
                                path.startsWith("/platform/zz-platform-pages/order-evaluation") || path.startsWith("/u/micro_detail/qualitySurvey")
                            }
                        }
                        // isOldPage is null when the host or path is missing or the host doesn't
                        // end with .market.example, so only an explicit true forces the old
                        // container; e.g. host a.market.example with path
                        // /u/micro_detail/qualitySurvey/x gives true.
                        if (isOldPage == true) {
                            true
                        } else {
                            val switchPatch = PatchProxy.proxy(arrayOf(), WebViewDialogJumper, WebViewDialogJumper.changeQuickRedirect, false, 75736, arrayOf(), Boolean::class.java)
                            // Pages outside the fixed list choose their container from
                            // WebViewDialogJumper.useActivityWebViewDialog.
                            if (switchPatch.isSupported) switchPatch.result as Boolean else WebViewDialogJumper.useActivityWebViewDialog
                        }
                    }
                    if (useOldContainer) {
                        val dialogIntent = Intent(activity, OldWebContainerDialogActivity::class.java)
                        dialogIntent.putExtras(extras)
                        activity.startActivity(dialogIntent)
                        // Passing 0, 0 starts the dialog activity with no transition animation.
                        activity.overridePendingTransition(0, 0)
                    } else {
                        WebViewDialogJumper.showWebViewDialog(activity, extras, dialogUri)
                    }
                    // Set for both container kinds, so either one ends the jump.
                    handled = true
                }
            }
            handled
        }
        if (jumpedToDialog) {
            return null
        }
        // kraken 页面
        val krakenPatch = PatchProxy.proxy(arrayOf(context, url), FlutterJumper, FlutterJumper.changeQuickRedirect, false, 75730, arrayOf(Context::class.java, String::class.java), Boolean::class.java)
        val jumpedToKraken = if (krakenPatch.isSupported) {
            krakenPatch.result as Boolean
        } else {
            var handled = false
            val enablePatch = PatchProxy.proxy(arrayOf(), AbTestFlags, AbTestFlags.changeQuickRedirect, false, 74155, arrayOf(), Boolean::class.java)
            // Kraken routing runs only when the remote config value kraken_enable equals "1".
            val krakenEnabled = if (enablePatch.isSupported) enablePatch.result as Boolean else RemoteConfig.getInstance().isValueEqual("kraken_enable", "1")
            if (krakenEnabled) {
                val pagePatch = PatchProxy.proxy(arrayOf(url), FlutterJumper, FlutterJumper.changeQuickRedirect, false, 75732, arrayOf(String::class.java), Boolean::class.java)
                val isKrakenPage = if (pagePatch.isSupported) {
                    pagePatch.result as Boolean
                } else if (!UtilExport.STRING.isEmpty(url)) {
                    // 第二段 path 以 kraken 前缀开头时视为 kraken 页面
                    val item = UtilExport.ARRAY.getItem(Uri.parse(url).pathSegments, 1)
                    item != null && item.startsWith("krkn__zz__")
                } else {
                    false
                }
                if (isKrakenPage) {
                    // A kraken url that needs login opens through FlutterLoginCallback after login
                    // instead of directly.
                    if (isNeedLogin(url)) {
                        // When createForActivity() returns null, nothing opens and the jump still counts as
                        // handled.
                        WebViewLoginHelper.createForActivity(context)?.ensureLogin(FlutterLoginCallback(context, url))
                    } else {
                        FlutterJumper.openFlutterWebApp(context, url)
                    }
                    handled = true
                }
            }
            handled
        }
        if (jumpedToKraken) {
            return null
        }
        // Fallback stage: a full-screen WebContainerActivity intent built by RouteHelper and
        // carrying every route extra. If it is null, the apply block does nothing.
        val intent = RouteHelper.createIntent(context, WebContainerActivity::class.java, routeBus)
        intent?.apply {
            putExtras(extras)
            // Grants the started container read access to content URIs carried by the intent.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        if (isNeedLogin(url)) {
            // The intent goes to LoginCallback, which starts it after login. Null is returned so
            // the router doesn't start it now, and nothing opens if createForActivity returns
            // null.
            WebViewLoginHelper.createForActivity(context)?.ensureLogin(LoginCallback(intent, context))
            return null
        }
        return intent
    }

    /**
     * Holds the prepared intent until login succeeds; with a null intent, login completes without
     * starting anything.
     */
    class LoginCallback(private val intent: Intent?, private val context: Context) : WebViewLoginHelper.OnLogInCallback {
        override fun onLoginIn() {
            val patch = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 75750, arrayOf(), Void.TYPE)
            if (patch.isSupported) {
                return
            }
            if (null != intent) {
                context.startActivity(intent)
            }
        }

        /**
         * A failed login starts nothing, so the jump simply ends.
         */
        override fun onLoginFailed() {
            val patch = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 75751, arrayOf(), Void.TYPE)
            if (patch.isSupported) {
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        fun isNeedLogin(url: String): Boolean {
            val patch = PatchProxy.proxy(arrayOf(url), this, changeQuickRedirect, false, 75749, arrayOf(String::class.java), Boolean::class.java)
            if (patch.isSupported) {
                return patch.result as Boolean
            }
            // A plain substring test, so ?a=1&needLogin=1 and a fragment #needLogin=1 both match.
            return url.contains("needLogin=1")
        }
    }
}
