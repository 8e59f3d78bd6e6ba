/*
 * Sets how the native title bar, the inner title bar and the status bar are shown when page
 * arguments are bound. It uses a needHideHead value from the URI or bundle, or else URL patterns
 * from the front-end config. Mode 3 and a pattern match both go through needHideHead3, which
 * creates an AndroidBug5497Workaround. onPause detaches that workaround's listener, onResume
 * reattaches it, and each new bind drops it first. isStatusBarSupportTransparent reports to
 * JavaScript whether mode 2 or 3 has made the status bar transparent.
 */
package app.webview.argument

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import app.util3.NetworkUtils
import app.util3.StatusBarUtil2
import app.util3.UriParamUtil
import app.webcontainer.dialog.api.AbilityAction
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.LegacyJsRequest
import app.webcontainer.dialog.api.WebViewAbility
import app.webcontainer.dialog.util.UrlRegexMatcher
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.webview.container.buz.bridge.IWebContainerLifecycle
import com.ralsavex.module.webview.container.buz.feconf.FeConfigManager
import java.util.regex.Pattern

/**
 * 处理首屏的头部显示隐藏控制
 */
@BridgeAnnotation
class HeadVisibilityHandler : WebViewAbility(), IWebContainerLifecycle {

    /**
     * Set to true only by modes 2 and 3 and never reset in this class. After any such bind,
     * isStatusBarSupportTransparent answers "1" for the rest of this instance's life.
     */
    private var statusBarSupportTransparent: Boolean = false
    private var androidBug5497Workaround: AndroidBug5497Workaround? = null

    @AbilityAction
    @SuppressLint("ObsoleteSdkInt")
    fun isStatusBarSupportTransparent(request: LegacyJsRequest<*>) {
        val type = 0
        if (PatchProxy.proxy(arrayOf(request), this, changeQuickRedirect, false, 73872, arrayOf<Class<*>>(LegacyJsRequest::class.java), Void.TYPE).isSupported) {
            return
        }
        request.callback(type, "调用成功", "support", if (statusBarSupportTransparent) "1" else "0")
    }

    /**
     * 状态栏透明
     */
    fun needHideHead3() {
        // Full-screen mode gives a transparent status bar, hides both title bars, and creates a
        // fresh workaround whose listener is attached at once. Without a host activity, only the
        // title bars and the flag change.
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 73871, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }

        StatusBarUtil2.makeStatusBarTransparent(hostActivity?.window)
        statusBarSupportTransparent = true
        webContainer.titleBar?.setVisible(false)
        webContainer.innerTitleBar?.setVisible(false)
        hostActivity?.let { activity ->
            androidBug5497Workaround = AndroidBug5497Workaround(activity)
            androidBug5497Workaround?.reattachLayoutListener()
            StatusBarUtil2.setStatusBarDarkMode(activity.window, true)
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun onBindArguments(uri: Uri, arguments: Bundle) {
        if (PatchProxy.proxy(arrayOf<Any?>(uri, arguments), this, changeQuickRedirect, false, 73870, arrayOf<Class<*>>(Uri::class.java, Bundle::class.java), Void.TYPE).isSupported) {
            return
        }

        var needHideHeadVal = UriParamUtil.getQueryParameterIgnoreCase(uri, "needHideHead")
        if (needHideHeadVal == null) {
            needHideHeadVal = arguments?.getString("needHideHead")
        }
        // Detached and cleared on every bind, so onPause and onResume act only on a workaround created by this
        // bind through mode 3 or a regex match.
        androidBug5497Workaround?.let { it.contentChild?.viewTreeObserver?.removeOnGlobalLayoutListener(it.layoutListener) }
        androidBug5497Workaround = null

        if (needHideHeadVal != null) {
            // A value other than 0 to 3 matches no branch and falls through to the URL-pattern
            // check below. Each listed mode returns and skips that check.
            when (needHideHeadVal) {
                "0" -> {
                    // Mode 0 shows the outer title bar and hides the inner one. Mode 1 hides both.
                    webContainer.titleBar?.setVisible(true)
                    webContainer.innerTitleBar?.setVisible(false)
                    return
                }
                "1" -> {
                    webContainer.titleBar?.setVisible(false)
                    webContainer.innerTitleBar?.setVisible(false)
                    return
                }
                "2" -> {
                    // Mode 2 puts the page under a transparent status bar and shows the inner
                    // title bar, pushed down by the status-bar height. Unlike mode 3, it creates
                    // no workaround, so onPause and onResume have nothing to act on.
                    StatusBarUtil2.makeStatusBarTransparent(hostActivity?.window)
                    statusBarSupportTransparent = true
                    webContainer.titleBar?.setVisible(false)
                    webContainer.innerTitleBar?.setVisible(true)
                    hostActivity?.let { webContainer.innerTitleBar?.setMarginTop(NetworkUtils.getStatusBarHeight(it.application)) }
                    StatusBarUtil2.setStatusBarDarkMode(hostActivity?.window, false)
                    return
                }
                "3" -> {
                    needHideHead3()
                    return
                }
            }
        }

        val urlStr = uri.toString()

        // Hide the head when the URL matches one of the configured regular expressions
        var shouldHideHead = false
        // If a redirect on FeConfigManager handles this URL check, its Boolean result decides and
        // the regex scan below is skipped. The same holds for the UrlRegexMatcher redirect further
        // down.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(urlStr), FeConfigManager.INSTANCE, FeConfigManager.changeQuickRedirect, false, 74395, arrayOf<Class<*>>(String::class.java), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            shouldHideHead = result.result as Boolean
        } else {
            // A missing config gives an empty list, so nothing matches and the title bars are left
            // as they are.
            val regexList: List<String> = FeConfigManager.feConfig?.needHideHeadRegexList ?: emptyList()
            val matchResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(regexList, urlStr), UrlRegexMatcher.INSTANCE, UrlRegexMatcher.changeQuickRedirect, false, 74408, arrayOf<Class<*>>(List::class.java, String::class.java), java.lang.Boolean.TYPE)
            if (matchResult.isSupported) {
                shouldHideHead = matchResult.result as Boolean
            } else {
                for (regex in regexList) {
                    if (Pattern.compile(regex).matcher(urlStr).find()) {
                        shouldHideHead = true
                        break
                    }
                }
            }
        }
        if (shouldHideHead) {
            needHideHead3()
        }
    }

    override fun onStart() {
        // onStart, onStop, onCreate and onDestroy only offer the call to PatchProxy and have no
        // behaviour of their own.
        PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 73877, arrayOf<Class<*>>(), Void.TYPE)
    }
    override fun onStop() {
        PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 73878, arrayOf<Class<*>>(), Void.TYPE)
    }
    override fun onPause() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 73874, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        androidBug5497Workaround?.let { workaround ->
            if (!PatchProxy.proxy(arrayOfNulls<Any>(0), workaround, AndroidBug5497Workaround.changeQuickRedirect, false, 73862, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                workaround.contentChild?.viewTreeObserver?.removeOnGlobalLayoutListener(workaround.layoutListener)
            }
        }
    }
    override fun onResume() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 73873, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // The listener goes back on the observer only when the current bind chose mode 3 or
        // matched a pattern.
        androidBug5497Workaround?.reattachLayoutListener()
    }
    override fun onCreate() {
        PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 73875, arrayOf<Class<*>>(), Void.TYPE)
    }
    override fun onDestroy() {
        PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 73876, arrayOf<Class<*>>(), Void.TYPE)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
