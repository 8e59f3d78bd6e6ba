/*
 * Holds WebView helpers for a web container: they turn on automatic image loading for image URLs,
 * read the Chrome version from the WebView user agent, and show the dialog for a domain that
 * failed validation. Each method first calls PatchProxy with changeQuickRedirect. When the proxy
 * reports the call as supported, the body is skipped, and methods with a result return the proxy's
 * result instead. getChromeMajorVersion builds on getChromeVersion, which caches its answer in
 * chromeVersion. showDomainForbiddenDialog attaches the nested listeners to its buttons; most of
 * them close the page through the host, and one only runs the caller's callback.
 */
package app.webview.callbacks

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.webkit.WebView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.webcontainer.dialog.params.DialogBuilder
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.whitelist.ValidateResult
import com.ralsavex.module.webview.container.delegate.IToastDelegate
import com.ralsavex.module.webview.container.widget.InternalCommonDialog
import com.ralsavex.module.webview.container.widget.InternalDialogOnButtonClickListener
import com.ralsavex.module.webview.container.widget.WebContainerHost
import java.util.Random

object ApiConfig {

    /**
     * Passed to every PatchProxy call in this object's methods; each nested listener class has its
     * own field of the same name.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun enableImageLoading(view: WebView?, url: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(view, url), this,
                changeQuickRedirect, false, 74831, arrayOf<Class<*>>(WebView::class.java, String::class.java),
                Void.TYPE).isSupported) {
            return
        }
        // Matching is a case-sensitive substring test anywhere in the URL, so "a.png?x=1" matches
        // while ".jpeg" or ".PNG" do not.
        if (
            !url.isNullOrEmpty()
            &&
            (url.contains(".jpg") || url.contains(".png"))
            &&
            view != null
        ) {
            val settings = view.settings
            if (settings != null) {
                // Only switches loading on; a WebView that already loads images is left as is, and
                // nothing here turns it back off.
                if (settings.loadsImagesAutomatically == false) {
                    settings.loadsImagesAutomatically = true
                }
            }
        }
    }

    /**
     * Cache for getChromeVersion; while it is null or empty, the user agent is read again on the
     * next call.
     */
    var chromeVersion: String? = null
    fun getChromeVersion(context: Context): String {
        val patchResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(context), this,
            changeQuickRedirect, false, 74836, arrayOf<Class<*>>(Context::class.java),
            String::class.java)
        if (patchResult.isSupported) {
            return patchResult.result as String
        }
        if (chromeVersion.isNullOrEmpty()) {
            try {
                // Example: a user agent containing "Chrome/96.0.4664.45 Mobile" yields
                // "96.0.4664.45", while one without "Chrome/" makes getOrNull(1) null and stores
                // an empty string.
                val userAgent = WebViewEnvironment.getUserAgent(context)
                // Version is the token following "Chrome/" in the user agent
                chromeVersion =
                    userAgent.split("Chrome/").getOrNull(1)?.split(" ")?.getOrNull(0) ?: ""
            } catch (e: Throwable) {
                // A throwing user-agent lookup leaves the cache unchanged, so the method returns
                // an empty string and retries on the next call.
                e.printStackTrace()
            }
        }
        return chromeVersion ?: ""
    }

    var cachedVersionNumber: String? = null
    fun getChromeMajorVersion(context: Context): Int? {
        val patchResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(context), this,
            changeQuickRedirect, false, 74837, arrayOf<Class<*>>(Context::class.java),
            Int::class.javaObjectType)
        if (patchResult.isSupported) {
            return patchResult.result as Int?
        }
        try {
            val version = getChromeVersion(context)
            // split always yields at least one part, so index 0 exists; "96.0.4664.45" gives 96,
            // and an empty version gives "", which toIntOrNull turns into null.
            val majorVersion = version.split(".")[0]
            return majorVersion.toIntOrNull()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    fun showDomainForbiddenDialog(
        host: WebContainerHost,
        webView: WebView?,
        url: String?,
        result: ValidateResult,
        callback: (() -> Unit)?
    ) {
        if (PatchProxy.proxy(arrayOf<Any?>(host, webView, url,  result, callback), this,
                changeQuickRedirect, false, 74833, arrayOf<Class<*>>(WebContainerHost::class.java, WebView::class.java, String::class.java, ValidateResult::class.java, Function0::class.java),
                Void.TYPE).isSupported) {
            return
        }
        // Prefers the WebView's own context when it is a FragmentActivity, because the dialog is
        // shown through its supportFragmentManager; otherwise it falls back to the host's
        // activity.
        var activity: Context? = webView?.context
        if (activity !is FragmentActivity) {
            activity = host.getHostActivity()
        }
        // A finishing or destroyed activity gets no dialog; the else branch shows the message as a
        // toast and closes the page instead.
        if (activity is FragmentActivity && !activity.isFinishing && !activity.isDestroyed) {
            var content = result.dialog?.content ?: "暂不支持打开"
            // Long text is cut to 500 characters plus "...", so a 620-character message becomes
            // 503 characters, and the listeners report this cut text.
            if (content.length > 500) {
                content = content.substring(0, 500) + "..."
            }
            val dialog = InternalCommonDialog.create(DialogBuilder.create<Any>().also {
                it.title = result.dialog?.title ?: "安全提示"
                it.content = content
                // With the container enabled, a random coin flip picks the test layout, whose
                // second button runs the caller's callback instead of closing the page; otherwise
                // result.type decides the buttons.
                if (WebContainer.enabled && Random().nextBoolean()) {
                    it.buttons = listOf(
                        result.dialog?.buttonTitle ?: "关闭页面",
                        "继续访问(测试功能)"
                    )
                    it.setRightButtonListener(InvokeCallbackListener(callback))
                    it.setLeftButtonListener(ClosePageOnClickListener(host))
                } else if ("warn" == result.type) {
                    it.buttons = listOf(
                        result.dialog?.buttonTitle ?: "关闭页面",
                        "复制链接"
                    )
                    it.setRightButtonListener(
                        CopyLinkClickListener(activity, url, host, content)
                    )
                    it.setLeftButtonListener(
                        ReportCloseListener(host, content)
                    )
                } else {
                    it.buttons = listOf(
                        result.dialog?.buttonTitle ?: "关闭页面"
                    )
                    it.setLeftButtonListener(ClosePageListener(host))
                }
            })
            // Not cancelable, so the user leaves the dialog through one of the button listeners
            // rather than by dismissing it.
            dialog.setCancelable(false)
            dialog.show(
                activity.supportFragmentManager,
                "DomainForbiddenDialog"
            )
        } else {
            // Without a usable activity to host a dialog, the factory's toast delegate shows the
            // message before the page is closed.
            val toastDelegate: IToastDelegate = WebContainer.webFactory.toastDelegate
            toastDelegate.showToastAlert(result.dialog?.content ?: "暂不支持打开")
            host.closeWebPage()
        }
    }

    /**
     * Runs the caller's callback if one was given and leaves the page open.
     */
    class InvokeCallbackListener(private val callback: (() -> Unit)?) :
        InternalDialogOnButtonClickListener {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onClick() {
            if (PatchProxy.proxy(emptyArray<Any?>(), this,
                    changeQuickRedirect, false, 74839, emptyArray<Class<*>>(),
                    Void.TYPE).isSupported) {
                return
            }
            callback?.invoke()
        }

    }

    /**
     * Closes the host page; the test layout uses it for its first button.
     */
    class ClosePageOnClickListener(private val host: WebContainerHost) :
        InternalDialogOnButtonClickListener {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onClick() {
            if (PatchProxy.proxy(emptyArray<Any?>(), this,
                    changeQuickRedirect, false, 74840, emptyArray<Class<*>>(),
                    Void.TYPE).isSupported) {
                return
            }
            host.closeWebPage()
        }
    }

    /**
     * Copies the URL, closes the page and reports the click together with the dialog text.
     */
    class CopyLinkClickListener(
        private val activity: Context,
        private val url: String?,
        private val host: WebContainerHost,
        private val content: String
    ) : InternalDialogOnButtonClickListener {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onClick() {
            if (PatchProxy.proxy(emptyArray<Any?>(), this,
                    changeQuickRedirect, false, 74841, emptyArray<Class<*>>(),
                    Void.TYPE).isSupported) {
                return
            }
            try {
                // Android Q and later put a plain-text ClipData on the content ClipboardManager,
                // while older versions set text on the text ClipboardManager; a missing service
                // silently skips the copy, but the page is still closed and the click reported.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val clipboard =
                        activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    val clip: ClipData = ClipData.newPlainText("Label", url)
                    clipboard?.setPrimaryClip(clip)
                } else {
                    val clipboard =
                        activity.getSystemService(Context.CLIPBOARD_SERVICE) as? android.text.ClipboardManager
                    clipboard?.text = url
                }
                host.closeWebPage()
                BuryingPointReporter.track("webWhiteAuth", "webUrlAuthCopyClick", "content", content)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(activity, "复制失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

    class ReportCloseListener(
        private val host: WebContainerHost,
        private val content: String
    ) : InternalDialogOnButtonClickListener {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onClick() {
            if (PatchProxy.proxy(emptyArray<Any?>(), this,
                    changeQuickRedirect, false, 74842, emptyArray<Class<*>>(),
                    Void.TYPE).isSupported) {
                return
            }
            // Closes the page first and then reports the close click with the dialog text.
            host.closeWebPage()
            BuryingPointReporter.track("webWhiteAuth", "webUrlAuthCloseClick", "content", content)
        }
    }

    /**
     * Single-button variant that closes the page without reporting anything.
     */
    class ClosePageListener(private val host: WebContainerHost) :
        InternalDialogOnButtonClickListener {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onClick() {
            if (PatchProxy.proxy(emptyArray<Any?>(), this,
                    changeQuickRedirect, false, 74843, emptyArray<Class<*>>(),
                    Void.TYPE).isSupported) {
                return
            }
            host.closeWebPage()
        }
    }

}
