/*
 * Wraps a WebView in a layout that inflates its own title bars, progress bar, skeleton view and
 * error widget, and forwards host lifecycle events to the WebView and to a JS bridge manager.
 * Those events arrive either by direct calls or through the host fragment's Lifecycle. attachHost
 * must run first: it records the host, rebases a MutableContextWrapper context, and while
 * attachedHost is false it creates and configures the WebView, builds the bridges and subscribes
 * to the fragment lifecycle. Every load entry point goes through permissionCheckAndInterceptUrl,
 * which launches a main-thread coroutine that may show the skeleton, reports an unparsable URL and
 * may append a timestamp before running the specific load. Native code answers the page by
 * evaluating a javascript: string whose JSON is escaped for a single-quoted literal.
 */
package com.ralsavex.module.webview.container.widget

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.MutableContextWrapper
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.annotation.RestrictTo
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import androidx.webkit.WebViewRenderProcess
import androidx.webkit.WebViewRenderProcessClient
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.bridge.IJSMethodParam
import com.ralsavex.module.webview.container.buz.bridge.InterfaceCallbackState
import com.ralsavex.module.webview.container.buz.bridge.protocol.AbsJsBridge
import com.ralsavex.module.webview.container.buz.bridge.protocol.IJsContainer
import com.ralsavex.module.webview.container.buz.bridge.protocol.JsContainerHost
import com.ralsavex.module.webview.container.buz.feconf.FeConfigManager
import com.ralsavex.module.webview.container.buz.whitelist.WhiteListExtendVO
import com.ralsavex.module.webview.container.buz.whitelist.WhiteListManager
import com.ralsavex.module.webview.container.helper.IframeChecker
import com.ralsavex.module.webview.container.helper.LoadSucceedChecker
import com.ralsavex.module.webview.container.helper.WebFileChooseHelper
import com.ralsavex.module.webview.container.helper.WebLifecycleMonitor
import com.ralsavex.module.zzwebresource.ability.skeleton.widget.SkeletonView
import com.ralsavex.module.zzwebresource.common.interfaces.OnResultCallback
import app.log.ZLog
import app.module.web.resource.DebugSwitch
import app.res2.DrawableIds
import app.skeleton.load.SkeletonLoadTask
import app.webcontainer.dialog.api.WebJsBridgeHost
import lib.platform.module.webview.container.bridge.manager.WebJsConfig
import app.webview.container.client.ContainerChromeClient
import app.webview.container.client.ContainerWebViewClient
import app.webview.delegate.ChainWebDelegate
import app.webview.delegate.PageLoadObserver
import app.webview.delegate.WebChromeDelegate
import app.webcontainer.dialog.params.DialogBuilder
import app.webview.callbacks.BuryingPointReporter
import app.webview.callbacks.CloseWebPageListener
import app.webview.callbacks.JsonUtils2 as JsonHelper
import app.webview.callbacks.OpenMarketListener
import app.webview.callbacks.UrlUtils
import app.webview.callbacks.ExternalDownloadListener as WebDownloadListener
import app.webview.callbacks.WebHistoryNavigator
import lib.platform.module.webview.container.util.WebViewUtils
import app.news.url.ViewIds as DialogIds
import app.res.strings.DialogLayoutIds
import app.res.strings.StringResourceIds
import java.net.URL
import java.util.LinkedHashMap
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.resume

/**
 * 对WebView进行了包装,对外统一提供了WebView的生命周期方法
 *
 * 也可以通过生命周期所有者[LifecycleOwner]实现生命周期自管理,使用方式:
 * ```
 * lifecycle.addObserver(webViewLayout)
 * ```
 */
@NBSInstrumented
class WebContainerLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedConstraintLayout(context, attrs, defStyleAttr), IJsContainer, LifecycleEventObserver {
    /**
     * 页面首次开始加载的url
     */
    private var initialUrl: String? = null

    /**
     * 宿主信息
     */
    var host: WebContainerHost? = null
        /**
         * Assigned only in attachHost, before its try block, so a failed attach still leaves the
         * host set.
         */
        private set

    /**
     * 标记集合
     */
    private val marks: MutableSet<String> by lazy { mutableSetOf<String>() }

    /**
     * 唯一id
     */
    val uniqueId: String by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Generated once per instance on first read; the synchronized lazy gives concurrent first
        // readers the same value, which requestUniqueId returns.
        UUID.randomUUID().toString()
    }

    /**
     * webView里的交互逻辑
     */
    private var webBridgeManager: WebJsBridgeHost? = null

    /**
     * 仅内部保留是否可滑动返回,此属性已经废弃,请使用JsContainerHost#setSwipeCloseEnabled控制是否可滑动关闭
     */
    private var canSlideBack: Boolean
    /**
     * Holds the pending continuations keyed by request code, which onActivityResult and
     * onRequestPermissionsResult resume and then remove.
     */
    internal val webFileChooseHelper: WebFileChooseHelper by lazy { WebFileChooseHelper(this) }
    /**
     * Lazily created and kept when reloadWebView recreates the WebView, so the delegate stored on
     * it is read back and reapplied to the new view.
     */
    private val webChromeClientWrapper: ContainerChromeClient by lazy {
        ContainerChromeClient(this)
    }
    /**
     * Also kept across reloads; it carries the page-load observers added through addObserver, so
     * they keep receiving events after the WebView is replaced.
     */
    private val webViewClientWrapper: ContainerWebViewClient by lazy { ContainerWebViewClient(this) }
    /**
     * The lambda always answers with the container's current url. whiteListExtendVO is copied once
     * when the checker is first built in initWebView, so a later setWhiteListExtendVO call does
     * not reach it.
     */
    private val iframeChecker: IframeChecker by lazy {
        IframeChecker { _, _ -> url }.apply {
            whiteListExtendVO = this@WebContainerLayout.getWhiteListExtendVO()
        }
    }
    private val loadSucceedChecker: LoadSucceedChecker by lazy { LoadSucceedChecker(this) }

    /**
     * 是否启用进度条
     */
    private var progressBarEnable: Boolean
    /**
     * Records the url of the first onPageStarted that carries a non-empty url, then unsubscribes
     * so later navigations cannot overwrite it. A null or empty url leaves it subscribed for the
     * next page start.
     */
    private val initialUrlHelper = object : PageLoadObserver() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            initialUrl = url
            if (!initialUrl.isNullOrEmpty()) {
                //只取第一个
                webViewClientWrapper.removeObserver(this)
            }
        }
    }
    // internal rather than private: the app's other classes read these fields, and Java reaches
    // them through the get functions below.
    internal var webView: WebView? = null
    /**
     * Becomes true only after initWebView succeeds. While it is false, the next initWebView
     * creates a new WebView and new bridges, and reloadWebView clears it on purpose for that
     * reason.
     */
    var attachedHost: Boolean = false
        private set
    internal var titleBar: WebTitleBar? = null
    internal var innerTitleBar: WebInnerTitleBar? = null
    internal var outerTitleBar: IOuterTitleBar? = null
    private var webViewFactory: IViewCreateFactory<WebView>? = null
    private var progressBar: ProgressBar? = null
    private var skeletonView: SkeletonView? = null//骨架屏视图

    /**
     * onCreate是否已调用
     */
    private var lifecycleOnCreateCalled: Boolean = false

    /**
     * 容器初始化开始时间
     */
    override val initializeStartTime: Long

    /**
     * 生命周期所有者
     */
    private var lifecycle: Lifecycle? = null

    /**
     * 白名单扩展信息VO
     */
    private var whiteListExtendVO: WhiteListExtendVO? = null
    /**
     * After each successful back navigation, back() applies the inverse of this flag to the close
     * button of all three title bars.
     */
    private var _needHiddenCloseBtn = false

    /**
     * 返回最后一次生命周期事件
     */
    @get:RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    var lifecycleState = Lifecycle.Event.ON_ANY
        private set

    /**
     * 安全监测对应的协程任务
     */
    private var urlCheckJob: Job? = null
    /**
     * Registered on a newly created WebView in initWebView, only when the WebView reports support
     * for the basic renderer client feature.
     */
    private val webViewRenderProcessClient by lazy {
        object : WebViewRenderProcessClient() {
            override fun onRenderProcessUnresponsive(view: WebView, renderer: WebViewRenderProcess?) {
            }

            override fun onRenderProcessResponsive(view: WebView, renderer: WebViewRenderProcess?) {
            }
        }
    }
    override val markSet: Set<String>
        get() = marks

    /**
     * Answers false until the first attach has created the bridge manager.
     */
    override fun containsAbilityMethod(abilityMethodName: String): Boolean {
        return webBridgeManager?.containsAbilityMethod(abilityMethodName) ?: false
    }

    /**
     * Inflating into this layout is what lets the later findViewById calls for title bars,
     * progress bar, skeleton, WebView container and error widget resolve. initializeStartTime is
     * taken here and later injected into the page by injectWebViewInitTimestamp.
     */
    init {
        progressBarEnable = true//默认启用进度条
        canSlideBack = true
        initializeStartTime = System.currentTimeMillis()
        LayoutInflater.from(context).inflate(DialogLayoutIds.webcontainer_layout_container, this)
        this.isFocusable = true
        this.isFocusableInTouchMode = true
        lifecycleState = Lifecycle.Event.ON_ANY
    }

    /**
     * Returns url unchanged when urlHost equals one of the three listed domains or ends with "."
     * plus one of them. Otherwise it appends a tt query parameter holding the current time in
     * milliseconds. Example: for an entry d.com, host d.com and host a.d.com skip the parameter,
     * while xd.com gets it because the dot is required. An empty host matches nothing, so it gets
     * tt.
     */
    private fun appendTT2Url(urlHost: String, url: String): String {
        val filterTTUrls =
                arrayOf("vmall.com", "huawei.com", "alipay.com")
        filterTTUrls.forEach {
            if (urlHost == it || urlHost.endsWith(".$it")) {
                return url
            }
        }
        val tt = System.currentTimeMillis().toString()
        return UrlUtils.appendQueryParams(url, mapOf("tt" to tt))
    }

    /**
     * Only reports and never blocks the load. URL() throws for a missing or unknown protocol, and
     * toURI() throws for characters that are not legal in a URI. For example, an empty url throws
     * MalformedURLException, is tracked with its message, and the load still goes ahead.
     */
    private fun checkUrlInvalidInJava(safeUrl: String) {
        try {
            URL(safeUrl).toURI()
        } catch (e: Exception) {
            BuryingPointReporter.track(
                    "ZHUANZHUANM",
                    "loadUrlInvalid",
                    "url",
                    safeUrl,
                    "errorMsg",
                    e.message.orEmpty()
            )
        }
    }

    /**
     * 根据是否显示、生命周期是否处于ON_RESUME以及是否附着在窗口上计算可见状态,
     * 状态变化时通知桥管理器
     */
    private fun dispatchVisibleChangeEventIfNeed() {
        if (_visible) {
            if (!isShown || lifecycleState != Lifecycle.Event.ON_RESUME || !isAttachedToWindow) {
                _visible = false
                webBridgeManager?.onVisibleChanged(false)
            }
        } else {
            if (isShown && lifecycleState == Lifecycle.Event.ON_RESUME && isAttachedToWindow) {
                _visible = true
                webBridgeManager?.onVisibleChanged(true)
            }
        }
    }

    /**
     * Starts false, so the first check that meets all three conditions sends true.
     */
    private var _visible: Boolean = false

    /**
     * 当前页面是否可见
     */
    override val isVisible: Boolean
        get() = _visible
    /**
     * The getter builds a new listener on each read, so initTitleBar keeps one read in a local to
     * add the same instance to both bars. A click first lets a running URL job or a bridge
     * intercept, then tries WebView history, and closes the page only when none of them consumed
     * the back.
     */
    private val onBackClickListener: View.OnClickListener
        get() = View.OnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            if (!backMayBeIntercept()) close()
            NBSActionInstrumentation.onClickEventExit()
        }
    /**
     * A bridge may veto the close; when it does, the page stays open.
     */
    private val onCloseClickListener: View.OnClickListener
        get() = View.OnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            closeMayBeIntercept()
            NBSActionInstrumentation.onClickEventExit()
        }

    /**
     * In preload mode both bars are hidden and their references cleared, so back() and the other
     * title bar calls become no-ops. Otherwise both bars share one back and one close listener,
     * and the inner bar starts hidden.
     */
    private fun initTitleBar() {
        titleBar = findViewById(DialogIds.titlebar)
        innerTitleBar = findViewById(DialogIds.inner_titlebar)
        //预加载状态下隐藏标题栏且不设置监听
        if (WebContainer.isPreloadEnabled) {
            titleBar?.setVisible(false)
            innerTitleBar?.setVisible(false)
            titleBar = null
            innerTitleBar = null
            return
        }
        val backClickListener = onBackClickListener
        titleBar?.backClickListeners?.add(backClickListener)
        innerTitleBar?.backClickListeners?.add(backClickListener)
        val closeClickListener = onCloseClickListener
        titleBar?.closeClickListeners?.add(closeClickListener)
        innerTitleBar?.closeClickListeners?.add(closeClickListener)
        innerTitleBar?.setVisible(false)
    }

    /**
     * Runs on every attachHost and on render-process reload. WebView creation, settings, user
     * agent, JS interface removal and bridge creation happen only while attachedHost is false.
     * Client delegates, page observers and lifecycle subscription are reapplied on every call.
     */
    private fun initWebView(
            webViewFactory: IViewCreateFactory<WebView>?,
            webViewClient: ChainWebDelegate?,
            webChromeClient: WebChromeDelegate?
    ) {
        this.webViewFactory = webViewFactory
        // A custom factory may supply the WebView; otherwise a NestedScrollWebView is built from
        // the layout's context.
        if (!attachedHost) {
            webView = webViewFactory?.create(context!!) ?: NestedScrollWebView(context!!)
            // Any failure while registering the renderer client is swallowed, so the WebView still
            // loads without it.
            try {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE)) {
                    WebViewCompat.setWebViewRenderProcessClient(
                            webView!!,
                            webViewRenderProcessClient
                    )
                }
            } catch (ignored: Throwable) {
            }
        }
        // Replaced on every call, so attaching with a null client clears a delegate set by an
        // earlier attach.
        webViewClientWrapper.listener = webViewClient
        webChromeClientWrapper.delegate = webChromeClient
        webViewClientWrapper.addObserver(iframeChecker)
        webViewClientWrapper.addObserver(loadSucceedChecker)
        webView?.apply {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            this.webChromeClient = webChromeClientWrapper
            NBSWebLoadInstrument.setWebViewClient(this, webViewClientWrapper)
            // The long press is consumed as soon as one bridge listener returns non-null; any()
            // stops at that listener. Before the bridges exist it returns false and the press is
            // not consumed.
            setOnLongClickListener {
                val manager = webBridgeManager ?: return@setOnLongClickListener false
                val longClickedWebView = webView!!
                manager.longClickListeners.any { listener -> listener.onWebViewLongClick(longClickedWebView) != null }
            }
        }
        if (!attachedHost) {
            // Only a newly created WebView is added to the container, which keeps a reattach from
            // adding the same view twice.
            findViewById<FrameLayout>(DialogIds.webview_container).addView(webView)
            //允许webview调试
            if (WebContainer.isDebugEnabled) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
            webView?.run {
                settings?.run {
                    javaScriptEnabled = true
                    setMediaPlaybackRequiresUserGesture(false)
                    // Falls back to LOAD_DEFAULT when there is no config or it has no priority.
                    cacheMode = WebContainer.config?.priority ?: WebSettings.LOAD_DEFAULT
                    domStorageEnabled = true// 开启本地DOM存储
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                    }

                    // File access is turned off, both in general and for pages loaded from file
                    // URLs.
                    allowFileAccess = false // 禁止webview访问本地文件
                    // 禁止webview访问本地文件
                    allowFileAccessFromFileURLs = false
                    allowUniversalAccessFromFileURLs = false
                    savePassword = false //禁止记住密码
                    loadsImagesAutomatically = true
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Safe browsing defaults to on when there is no config or it has no value.
                        safeBrowsingEnabled = WebContainer.config?.secure ?: true
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                    }
                    // Fixes text zoom at 100 percent, so page text is not scaled by this setting.
                    @Suppress("DEPRECATION")
                    textZoom = 100
                }
            }
            // remove cached interfaces
            try {
                // Removes three named JavaScript interfaces from the new WebView; any failure is
                // ignored.
                webView?.run {
                    removeJavascriptInterface("searchBoxJavaBridge_")
                    removeJavascriptInterface("accessibility")
                    removeJavascriptInterface("accessibilityTraversal")
                }
            } catch (ignored: Throwable) {
            }

            //处理下载
            webView?.let { it.setDownloadListener(WebDownloadListener(it)) }
            //追加UserAgent
            webView?.settings?.let { settings ->
                ZLog.traceMessage("WebViewUtils -> initUserAgent [before] userAgent:" + settings.userAgentString)
                // Each non-empty extra is appended after a space. Example: base UA plus extras a,
                // empty and b gives UA a b. The value is read back after setting, and only the
                // first WebView in the process stores it in WebViewUtils.defaultUserAgent and
                // reports it to the web delegate, because later ones find it non-null.
                var userAgentString = settings.userAgentString ?: ""
                for (extra in WebContainer.userAgentExtras) {
                    if (!TextUtils.isEmpty(extra)) {
                        userAgentString = "$userAgentString $extra"
                    }
                }
                settings.userAgentString = userAgentString
                val finalUserAgent = settings.userAgentString ?: ""
                ZLog.traceMessage("WebViewUtils -> initUserAgent [after] userAgent:$finalUserAgent")
                if (WebViewUtils.defaultUserAgent == null) {
                    WebViewUtils.defaultUserAgent = finalUserAgent
                    WebContainer.webFactory.webDelegate.onInitUserAgent(finalUserAgent)
                }
            }
            // Both run each time a new WebView is created, not once per process.
            WhiteListManager.instance.executeUpdate()
            FeConfigManager.init()
        }
        if (!attachedHost) {
            // A new manager replaces the old one each time a WebView is created. For this reason
            // reloadWebView reads lastBindUrl and lastBindArguments before calling here.
            val bridgesList = WebJsBridgeHost.abilityRegistry.createBridges(context!!, this)
            //获取所有js口子
            webBridgeManager =
                    WebJsBridgeHost(
                            this,
                            bridgesList
                    )
        }
        //切换宿主前移除旧的观察者
        lifecycle?.run {
            removeObserver(this@WebContainerLayout)
            lifecycle?.removeObserver(iframeChecker)
            lifecycle?.removeObserver(loadSucceedChecker)
        }
        // When the host has no fragment, lifecycle stays null and nothing is observed, so the host
        // must call the lifecycle methods itself.
        lifecycle = host?.getHostFragment()?.lifecycle
        if (lifecycle != null) {
            lifecycle?.addObserver(this@WebContainerLayout)//用于响应宿主的生命周期
            lifecycle?.addObserver(iframeChecker)
            lifecycle?.addObserver(loadSucceedChecker)
        }
        // Registered on every call; it removes itself after it sees the first non-empty url.
        webViewClientWrapper.addObserver(initialUrlHelper)
    }

    /**
     * Returns without loading when there is no host, no WebView, or the host fragment is detached
     * or not added. A null fragment passes both checks. The actual load runs later in onNext on
     * the main thread, so callers get no result and cannot tell whether it ran.
     */
    private fun permissionCheckAndInterceptUrl(
            url: String?,
            methodType: String,
            appendUrl: Boolean = true,
            setCookie: Boolean = true,
            showSkeleton: Boolean = true,
            arguments: Bundle? = null,
            onNext: (String) -> Unit,
    ) {
        val host = this.host ?: return
        this.webView ?: return
        if (host.getHostFragment()?.isDetached == true || host.getHostFragment()?.isAdded == false) {
            return
        }
        urlCheckJob =
                GlobalScope.launch(Dispatchers.Main) {
                    // A null url becomes an empty string and still reaches onNext; the skeleton is
                    // then hidden and the parse check reports it.
                    val targetUrl = url.orEmpty()
                    if (showSkeleton) {
                        showSkeleton(targetUrl)
                    }
                    checkUrlInvalidInJava(targetUrl)
                    val finalUrl = if (appendUrl) {
                        // Uri.parse gives no host for a relative or malformed string, so an empty
                        // host is used and the timestamp is appended.
                        appendTT2Url(Uri.parse(targetUrl).host.orEmpty(), targetUrl)
                    } else {
                        targetUrl
                    }
                    onNext(finalUrl)
                }
    }

    /**
     * Detaches and destroys the dead WebView, saves the last bound url and arguments before
     * initWebView replaces the bridge manager, and forces recreation with the same factory and
     * delegates. It then rebinds and reloads with the skeleton. On failure it logs and shows a
     * toast, and attachedHost stays false.
     */
    private fun reloadWebView(webview: WebView) {
        (webview.parent as? ViewGroup)?.removeView(webview)
        webview.destroy()
        val lastBindUrl = webBridgeManager?.lastBindUrl
        val lastBindArguments = webBridgeManager?.lastBindArguments
        attachedHost = false
        try {
            initWebView(
                    webViewFactory = webViewFactory,
                    webViewClient = webViewClientWrapper.listener,
                    webChromeClient = webChromeClientWrapper.delegate,
            )
            attachedHost = true
            bindArgumentsLoadUrl(lastBindUrl, lastBindArguments)
        } catch (t: Throwable) {
            WebContainer.apmLogger.logInfo("onRenderProcessGoneReloadError", "type", t.javaClass.name, "exception", t.toString())
            WebContainer.webFactory.toastDelegate.showToast("重新加载失败，请稍后重试!")
        }
    }

    /**
     * Acts only when the layout was built with a MutableContextWrapper and the host has an
     * activity. It rebases the wrapper onto that activity when its base differs.
     */
    private fun replaceContextIfNeed() {
        val hostActivity = host?.getHostActivity() ?: return
        val mutableContextWrapper = context as? MutableContextWrapper ?: return
        if (mutableContextWrapper.baseContext != hostActivity) {
            mutableContextWrapper.baseContext = hostActivity
        }
    }

    /**
     * Reuses the inflated error widget. Its reload button recreates the WebView through
     * reloadWebView and then dismisses the widget, and the close button does nothing.
     */
    private fun showRenderProcessGoneDialog(b: WebView) {
        val c = findViewById<WebViewErrorWidget>(DialogIds.error_widget)
        c.setErrorMessage("很抱歉，加载当前页面遇到问题，可能无法正常显示。这通常是临时性的。请尝试点击下方的“重新加载页面”按钮。如果问题持续出现，请关闭当前页面后重新进入。")
        c.setCallback(object : WebViewErrorWidget.Callback {
            override fun onReload() {
                reloadWebView(b)
                c.dismiss()
            }

            override fun onClose() {

            }
        })
        // Uses the view-tree owner if one is set, else the host fragment's view lifecycle owner.
        var viewTreeLifecycleOwner: LifecycleOwner? = findViewTreeLifecycleOwner()
        if (viewTreeLifecycleOwner == null) {
            viewTreeLifecycleOwner =
                    host?.getHostFragment()?.viewLifecycleOwner
        }
        val owner = viewTreeLifecycleOwner
        if (owner != null) {
            // The dialog appears only if the owner is at least RESUMED when the launched coroutine
            // runs; otherwise it is never shown. With no owner at all it is shown at once.
            owner.lifecycleScope.launch {
                if (viewTreeLifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
                    c.show()
                }
            }
        } else {
            c.show()
        }
    }

    /**
     * Returns null when there is no skeleton view and Unit otherwise. With DebugSwitch not
     * initialized or an empty url, the skeleton is hidden and false is logged at once. Otherwise
     * it is made transparent and visible, and SkeletonLoadTask is posted so it runs on a later
     * pass of the UI thread, reporting its result through logSkeletonResult.
     */
    private fun showSkeleton(url: String): Unit? {
        val skeletonView = this.skeletonView ?: return null
        val a = OnResultCallback<Boolean> { logSkeletonResult(it) }
        if (!DebugSwitch.isInitialized() || TextUtils.isEmpty(url)) {
            skeletonView.visibility = GONE
            a.onResult(false)
        } else {
            skeletonView.setBackgroundColor(Color.TRANSPARENT)
            skeletonView.setImageResource(DrawableIds.transparent)
            if (skeletonView.visibility != VISIBLE) {
                skeletonView.visibility = VISIBLE
            }
            skeletonView.post(SkeletonLoadTask(skeletonView, url, a))
        }
        return Unit
    }

    override fun addMark(mark: String) {
        marks.add(mark)
    }

    /**
     * 添加页面加载观察者,请在不需要的时候主动移除
     */
    fun addPageLoadObserver(b: PageLoadObserver) {
        webViewClientWrapper.addObserver(b)
    }

    /**
     * 绑定宿主,可多次调用;首次绑定时创建并初始化WebView
     *
     * @param host
     * @param arguments
     * @param webViewFactory    WebView的创建入口
     * @param webViewClient     WebView的事件监听器
     * @param webChromeClient   处理JavaScript的对话框,网站图标,网站标题等
     * @param show404Message    绑定失败时是否弹框提示,默认弹框展示
     * @return 是否绑定成功
     */
    fun attachHost(
            host: WebContainerHost,
            arguments: Bundle? = null,
            webViewFactory: IViewCreateFactory<WebView>? = null,
            webViewClient: ChainWebDelegate? = null,
            webChromeClient: WebChromeDelegate? = null,
            show404Message: Boolean = true,
    ): Boolean {
        // Progress bar, skeleton and title bars are looked up only on the first successful attach;
        // later calls re-run initWebView only for delegates, observers and lifecycle.
        this.host = host
        try {
            replaceContextIfNeed()
            //仅首次绑定时查找视图并初始化标题栏
            if (!attachedHost) {
                progressBar = findViewById(DialogIds.progress)
                skeletonView = findViewById(DialogIds.skeleton)
                initTitleBar()
            }
            initWebView(webViewFactory, webViewClient, webChromeClient)
            attachedHost = true
            return true
        } catch (exception: Throwable) {
            attachedHost = false
            // In debug builds the failure is rethrown instead of being handled here.
            if (WebContainer.isDebugEnabled) {
                throw exception
            }
            WebContainer.webFactory.exceptionHandler.onException("WebContainer_$TAG", exception)
            WebContainer.apmLogger.logInfo("attachHostException", "type", exception.javaClass.name, "exception", exception.toString())
            // A MutableContextWrapper is not a FragmentActivity, so a layout built on a wrapped
            // context returns false without a dialog even after rebasing.
            if (context !is FragmentActivity || !show404Message) {
                return false
            }
            val fragmentActivity = host.getHostActivity() ?: return false
            // The dialog cannot be dismissed by back or outside touch. The left button gets a
            // CloseWebPageListener and the right an OpenMarketListener, both built for this host.
            val builder = DialogBuilder.create<Any>()
            builder.title = fragmentActivity.getString(StringResourceIds.webcontainer_tip)
            builder.content = "打开失败，请升级系统webview后重试"
            val dialog = InternalCommonDialog.create(
                    builder
                            .setButtons(
                                    mutableListOf(
                                            fragmentActivity.getString(StringResourceIds.webcontainer_cancel),
                                            fragmentActivity.getString(StringResourceIds.webcontainer_confirm)
                                    )
                            )
                            .setLeftButtonListener(CloseWebPageListener(host))
                            .setRightButtonListener(
                                    OpenMarketListener(fragmentActivity, host))
            )
            dialog.isCancelable = false
            dialog.show(fragmentActivity.supportFragmentManager, "LoadWebViewErrorDialog")
            return false
        }
    }

    /**
     * 尝试向前一级
     * @return 是否消费执行后退逻辑
     */
    fun back(): Boolean {
        // Throws when there is no host, since host!! is used, but the catch turns that and any
        // other failure into false. After a successful history step, the close button is shown on
        // all three bars unless _needHiddenCloseBtn is set.
        return try {
            if (webView?.canGoBack() == true) {
                WebHistoryNavigator.navigateBack(WebContainerJsHost(host!!), webView!!)
                titleBar?.setCloseBtnVisible(!_needHiddenCloseBtn)
                innerTitleBar?.setCloseBtnVisible(!_needHiddenCloseBtn)
                outerTitleBar?.setCloseBtnVisible(!_needHiddenCloseBtn)
                true
            } else
                false
        } catch (ignored: Throwable) {
            false
        }
    }

    /**
     * 尝试拦截返回
     * 如果[urlCheckJob]仍在执行则取消该任务并消费返回事件
     * 否则先交由桥处理,未被拦截时执行[back]
     */
    fun backMayBeIntercept(): Boolean {
        // Checked in this order: a pending load job is cancelled and the back is consumed, then a
        // bridge may intercept, and only then WebView history is tried.
        return if (urlCheckJob?.isActive == true) {
            urlCheckJob?.cancel()
            urlCheckJob = null
            true
        } else if (webBridgeManager?.onBackMayBeIntercept() == true) {
            true
        } else
            back()
    }

    /**
     * 经过安全检测后绑定参数
     */
    fun bindArguments(url: String, arguments: Bundle?) {
        // Nothing is loaded and no skeleton is shown; the bridge receives the url as passed in,
        // not the timestamped finalUrl.
        permissionCheckAndInterceptUrl(
                url,
                "7",
                showSkeleton = false,
                arguments = arguments
        ) {
            webBridgeManager?.onBindArguments(url, arguments)
        }
    }

    /**
     * 经过安全检测后绑定参数并加载数据
     */
    fun bindArgumentsLoadDataWithBaseURLNoCookie(
            url: String,
            arguments: Bundle?,
            data: String?,
            mimeType: String?,
            encoding: String?,
    ) {
        // The bridge gets the original url, while the data is loaded with finalUrl as both the
        // base URL and the history URL; null data is loaded as an empty string.
        permissionCheckAndInterceptUrl(
                url,
                "5",
                setCookie = false,
                arguments = arguments
        ) { finalUrl ->
            webBridgeManager?.onBindArguments(url, arguments)
            webView?.let {
                NBSWebLoadInstrument.loadDataWithBaseURL(
                        it,
                        finalUrl,
                        data ?: "",
                        mimeType,
                        encoding,
                        finalUrl
                )
            }
        }
    }

    /**
     * 经过安全检测后绑定参数并加载url,展示骨架屏
     */
    fun bindArgumentsLoadUrl(url: String?, arguments: Bundle?) {
        // Delegates with the skeleton shown.
        bindArgumentsLoadUrl(url, arguments, true)
    }

    fun close() {
        // Does nothing before a host is attached.
        host?.closeWebPage()
    }

    /**
     * 尝试拦截关闭,未被桥拦截时关闭页面
     */
    fun closeMayBeIntercept() {
        if (webBridgeManager?.onCloseMayBeIntercept() == true)
            return
        close()
    }

    /**
     * 仅内部保留是否可滑动返回,此属性已经废弃,请使用JsContainerHost#setSwipeCloseEnabled控制是否可滑动关闭
     *
     * 是否允许滑动返回功能
     */
    @Deprecated(
            message = "请使用JsContainerHost#setSwipeCloseEnabled方法",
            replaceWith = ReplaceWith("setSwipeCloseEnabled"),
            level = DeprecationLevel.ERROR
    )
    /**
     * At ERROR level, Kotlin callers cannot compile a call to this, while Java callers still can.
     */
    fun enableSlideBack(enable: Boolean) {
        canSlideBack = enable
    }

    /**
     * 仅内部保留是否可滑动返回,此属性已经废弃,请使用JsContainerHost#setSwipeCloseEnabled控制是否可滑动关闭
     */
    @Deprecated(
            message = "请使用JsContainerHost#setSwipeCloseEnabled方法",
            replaceWith = ReplaceWith("setSwipeCloseEnabled"),
            level = DeprecationLevel.ERROR
    )
    fun getCanSlideBack(): Boolean {
        return canSlideBack
    }

    fun getInitialUrlForDebug(): String? {
        return initialUrl
    }

    fun getInnerTitleBar(): WebInnerTitleBar? {
        return this.innerTitleBar
    }

    /**
     * A new wrapper is built on each read; it is null before attachHost.
     */
    override val jsContainerHost: JsContainerHost?
        get() = this.host?.let { WebContainerJsHost(it) }

    fun getOuterTitleBar(): IOuterTitleBar? {
        return this.outerTitleBar
    }

    /**
     * titleBar
     */
    fun getTitleBar(): WebTitleBar? {
        return this.titleBar
    }

    /**
     * 进度条
     */
    fun getProgressBar(): ProgressBar? {
        return this.progressBar
    }

    /**
     * 骨架屏
     */
    fun getSkeletonView(): SkeletonView? {
        return this.skeletonView
    }

    /**
     * 返回泛型类型的WebView
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : WebView> getTypeWebView(): T {
        // The cast is unchecked, so asking for the wrong subclass throws ClassCastException at the
        // caller, where the result is used.
        return webView as T
    }

    override val originalUrl: String
        get() = webView?.originalUrl ?: ""
    override val url: String
        get() = webView?.url ?: ""
    override val userAgent: String
        get() = webView?.settings?.userAgentString ?: ""

    override val viewParent: ViewParent?
        get() = parent

    /**
     * 根据类获取js桥
     */
    fun <T : AbsJsBridge> getWebBridge(absJsBridgeClazz: Class<T>): T? {
        // Null before the first attach has created the bridge manager.
        return webBridgeManager?.getJsBridge(absJsBridgeClazz)
    }

    fun getWebView(): WebView? {
        return this.webView
    }

    /**
     * 获取容器扩展信息VO
     *
     * @return [WhiteListExtendVO]
     */
    fun getWhiteListExtendVO(): WhiteListExtendVO? {
        return this.whiteListExtendVO
    }

    /**
     * Reaches iframeChecker only if called before initWebView first builds the checker.
     */
    fun setWhiteListExtendVO(whiteListExtendVO: WhiteListExtendVO?) {
        this.whiteListExtendVO = whiteListExtendVO
    }

    /**
     * 隐藏骨架屏
     */
    fun hideSkeleton(): Unit? {
        // Returns null when there is no skeleton view. The bitmap and any running animation are
        // cleared every time, and the hide animation plays only when the view is currently shown.
        val skeletonView = this.skeletonView ?: return null
        skeletonView.setImageBitmap(null)
        skeletonView.clearAnimation()
        if (skeletonView.isShown) {
            skeletonView.startAnimation(skeletonView.hideAnimation)
        }
        return Unit
    }

    /**
     * 注入webview初始化时间
     */
    internal fun injectWebViewInitTimestamp() {
        try {
            // Sets a global page variable to initializeStartTime in milliseconds and echoes it to
            // the page console; the evaluation result is ignored.
            val js = "javascript:window._ZZ_WEBVIEW_CREATE_TIME_=" +
                    initializeStartTime +
                    ";console.log('客户端注入WebView初始化时间：', window._ZZ_WEBVIEW_CREATE_TIME_);"
            ZLog.traceMessage("$TAG -> #injectWebViewInitTimestamp# $js")
            webView?.evaluateJavascript(js) { }
        } catch (throwable: Throwable) {
            WebContainer.webFactory.exceptionHandler.onException(
                    "injectWebViewInitTimestamp error", throwable
            )
        }
    }

    /**
     * 使用[InterfaceCallbackState.stateCode]组装参数调用js方法
     *
     * @param invokeName func name
     */
    internal fun invokeJs(invokeName: String, invokeState: InterfaceCallbackState) {
        // Passes no parameter, so the page receives the state code with the JSON of a null map.
        invokeJs(invokeName, invokeState, null)
    }

    /**
     * 加载并显示带基URL的指定数据。
     *
     * @param url          url字符串
     * @param data         加载WebView的数据
     * @param mimeType     数据类型
     * @param encoding     编码方式
     * @param historyUrl   历史记录链接
     */
    fun loadDataWithBaseURL(url: String, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
        // finalUrl, with tt appended, is the base URL, while historyUrl is passed through as
        // given.
        permissionCheckAndInterceptUrl(
                url,
                "3",
        ) { finalUrl ->
            webView?.let {
                NBSWebLoadInstrument.loadDataWithBaseURL(
                        it,
                        finalUrl,
                        data ?: "",
                        mimeType,
                        encoding,
                        historyUrl
                )
            }
        }
    }

    /**
     * Shows the skeleton and appends the timestamp; the overload below does the same and sends
     * empty headers when map is null.
     */
    fun loadUrl(url: String) {
        permissionCheckAndInterceptUrl(
                url,
                "0",
        ) { finalUrl ->
            webView?.let { NBSWebLoadInstrument.loadUrl(it, finalUrl) }
        }
    }

    fun loadUrl(url: String, map: Map<String, String>?) {
        permissionCheckAndInterceptUrl(
                url,
                "4",
        ) { finalUrl ->
            webView?.let { NBSWebLoadInstrument.loadUrl(it, finalUrl, map ?: emptyMap()) }
        }
    }

    /**
     * 加上安全检测,绑定原链接
     */
    fun loadUrlNoChangeUrl(url: String) {
        // No timestamp is appended, but the skeleton is still shown and an unparsable url is still
        // reported.
        permissionCheckAndInterceptUrl(
                url,
                "1",
                appendUrl = false
        ) { finalUrl ->
            webView?.let {
                NBSWebLoadInstrument.loadUrl(it, finalUrl)
            }
        }
    }

    fun loadUrlNoChangeUrl(url: String, additionalHttpHeaders: Map<String, String>?) {
        permissionCheckAndInterceptUrl(
                url,
                "2",
                appendUrl = false
        ) { finalUrl ->
            webView?.let {
                // Null headers become an empty map.
                NBSWebLoadInstrument.loadUrl(it, finalUrl, additionalHttpHeaders ?: LinkedHashMap())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // A matching pending file-chooser continuation is resumed with a (resultCode, intent) pair
        // and removed, so a repeated request code cannot resume it twice. The bridge manager sees
        // every result as well, matched or not.
        webFileChooseHelper.activityResultContinuations[requestCode]?.run {
            resume(resultCode to intent)
            webFileChooseHelper.activityResultContinuations.remove(requestCode)
        }
        webBridgeManager?.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attachment is one of the three visibility conditions, so it is re-checked before the
        // bridge is told.
        dispatchVisibleChangeEventIfNeed()
        webBridgeManager?.onAttachedToWindow()
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun onCreate() {
        // The only lifecycle method guarded against repeats: a second ON_CREATE, for example after
        // a host switch, is ignored.
        if (lifecycleOnCreateCalled) {
            return
        }
        lifecycleOnCreateCalled = true
        lifecycleState = Lifecycle.Event.ON_CREATE
        WebLifecycleMonitor.dispatchLifecycleChanged(this, lifecycleState)
        webBridgeManager?.onCreate()
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun onDestroy() {
        // The observers are removed first, then the bridges are torn down, then the WebView is
        // stopped, navigated to about:blank, paused and destroyed. The pending load job is
        // cancelled last, so its onNext cannot run against the destroyed view. attachedHost is not
        // reset here.
        lifecycleState = Lifecycle.Event.ON_DESTROY
        WebLifecycleMonitor.dispatchLifecycleChanged(this, lifecycleState)
        lifecycle?.run {
            removeObserver(this@WebContainerLayout)
            removeObserver(iframeChecker)
            removeObserver(loadSucceedChecker)
        }
        webBridgeManager?.onDestroy()
        webView?.run {
            stopLoading()
            NBSWebLoadInstrument.loadUrl(this, "about:blank")
            onPause()
            destroyDrawingCache()
            destroy()
        }
        urlCheckJob?.cancel()
        urlCheckJob = null
        webViewClientWrapper.removeObserver(iframeChecker)
        webViewClientWrapper.removeObserver(loadSucceedChecker)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching ends the visible state, so the bridge hears false before onDetachedFromWindow.
        dispatchVisibleChangeEventIfNeed()
        webBridgeManager?.onDetachedFromWindow()
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun onPause() {
        // The WebView is paused here unless isWebViewPauseOnStop is set, in which case onStop
        // pauses it; onResume and onStart mirror this choice.
        lifecycleState = Lifecycle.Event.ON_PAUSE
        WebLifecycleMonitor.dispatchLifecycleChanged(this, lifecycleState)
        webBridgeManager?.onPause()
        if (!WebContainer.isWebViewPauseOnStop) {
            webView?.onPause()
        }
        dispatchVisibleChangeEventIfNeed()
    }

    /**
     * 渲染进程退出时上报,并直接重新加载或展示错误提示
     */
    @TargetApi(26)
    internal fun onRenderProcessGone(
            webview: WebView?,
            detail: RenderProcessGoneDetail?,
            reloadDirectly: Boolean,
    ) {
        // Logs the last bound url and the crash details, writing "null" for each missing value;
        // then it either rebuilds the WebView at once or asks the user through the error widget. A
        // null WebView is only logged.
        WebContainer.apmLogger.logInfo(
                "onRenderProcessGone",
                "url",
                webBridgeManager?.lastBindUrl ?: "",
                "didCrash",
                when (detail?.didCrash()) {
                    null -> "null"
                    true -> "true"
                    false -> "false"
                },
                "rendererPriorityAtExit",
                detail?.rendererPriorityAtExit()?.toString() ?: "null"
        )
        if (webview != null) {
            if (reloadDirectly) {
                reloadWebView(webview)
            } else {
                showRenderProcessGoneDialog(webview)
            }
        }
    }

    fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray,
    ) {
        webFileChooseHelper.permissionContinuations[requestCode]?.run {
            // Resumes true only if every requested permission is currently granted to the host
            // activity, as checked by ContextCompat rather than taken from grantResults. An empty
            // permissions array gives true. A missing host activity throws inside runCatching, is
            // reported and gives false.
            resume(
                    kotlin.runCatching {
                        permissions.filterNotNull().all {
                            ContextCompat.checkSelfPermission(
                                    this@WebContainerLayout.host?.getHostActivity()!!,
                                    it
                            ) ==
                                    PackageManager.PERMISSION_GRANTED
                        }
                    }.getOrElse {
                        WebContainer.webFactory.exceptionHandler.onException("WebFileChooser", it)
                        false
                    }
            )
            webFileChooseHelper.permissionContinuations.remove(requestCode)
        }
        // The bridge manager sees every permission result, whether or not a file chooser was
        // waiting for it.
        webBridgeManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun onResume() {
        lifecycleState = Lifecycle.Event.ON_RESUME
        WebLifecycleMonitor.dispatchLifecycleChanged(this, lifecycleState)
        webBridgeManager?.onResume()
        if (!WebContainer.isWebViewPauseOnStop) {
            webView?.onResume()
        }
        dispatchVisibleChangeEventIfNeed()
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun onStart() {
        lifecycleState = Lifecycle.Event.ON_START
        WebLifecycleMonitor.dispatchLifecycleChanged(this, lifecycleState)
        webBridgeManager?.onStart()
        if (WebContainer.isWebViewPauseOnStop) {
            webView?.onResume()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Maps each observed event to the matching public method; ON_ANY is ignored.
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                onCreate()
            }
            Lifecycle.Event.ON_START -> {
                onStart()
            }
            Lifecycle.Event.ON_RESUME -> {
                onResume()
            }
            Lifecycle.Event.ON_PAUSE -> {
                onPause()
            }
            Lifecycle.Event.ON_STOP -> {
                onStop()
            }
            Lifecycle.Event.ON_DESTROY -> {
                onDestroy()
            }
            Lifecycle.Event.ON_ANY -> {
                // do nothing
            }
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun onStop() {
        // The WebView is paused here only when isWebViewPauseOnStop is set; otherwise onPause has
        // already paused it.
        lifecycleState = Lifecycle.Event.ON_STOP
        WebLifecycleMonitor.dispatchLifecycleChanged(this, lifecycleState)
        webBridgeManager?.onStop()
        if (WebContainer.isWebViewPauseOnStop) {
            webView?.onPause()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Any visibility change of this view or an ancestor changes isShown, so visibility is
        // re-checked.
        dispatchVisibleChangeEventIfNeed()
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun preRenderOnViewWillAppear() {
        loadSucceedChecker.preRenderOnViewWillAppear()
    }

    override fun reload() {
        // Reloads directly, bypassing the load checks, the timestamp and the skeleton.
        webView?.reload()
    }

    /**
     * 移除页面加载观察者
     *
     * @param b 要移除的观察者
     */
    fun removePageLoadObserver(b: PageLoadObserver) {
        webViewClientWrapper.removeObserver(b)
    }

    /**
     * 返回容器唯一标识
     */
    override fun requestUniqueId(): String {
        return uniqueId
    }

    override fun rootView(): View? {
        // Returns the WebView, not this layout, and null before the first attach.
        return webView
    }

    fun setNeedHiddenCloseBtn(needHiddenCloseBtn: Boolean) {
        this._needHiddenCloseBtn = needHiddenCloseBtn
    }

    /**
     * 设置外层titlebar并绑定返回、关闭监听
     */
    fun setOuterTitleBar(outerTitleBar: IOuterTitleBar?) {
        // In preload mode the outer bar is neither stored nor given listeners.
        if (WebContainer.isPreloadEnabled) {
            //预加载不绑定外层titlebar
            return
        }
        this.outerTitleBar = outerTitleBar
        // Each call reads the listener getters again, so fresh listener instances are added to the
        // bar.
        outerTitleBar?.addOnBackClickListener(onBackClickListener)
        outerTitleBar?.addOnCloseClickListener(onCloseClickListener)
    }

    /**
     * 设置进度
     */
    fun setProgress(progress: Int) {
        // A no-op until the first attach has found the progress bar.
        progressBar?.progress = progress
    }

    /**
     * 默认设置为true
     * 是否启用进度条,如果不启用则隐藏进度条
     */
    fun setProgressEnable(enable: Boolean) {
        // Disabling hides the bar immediately, while enabling does not show it; a later
        // setProgressVisible(true) does.
        this.progressBarEnable = enable
        if (!enable)
            setProgressVisible(false)
    }

    /**
     * 触发进度条是否显示,
     * 注意:如果[progressBarEnable]不为true,则不会触发显示
     */
    fun setProgressVisible(boolean: Boolean) {
        // Example: setProgressVisible(true) after setProgressEnable(false) still gives GONE.
        progressBar?.visibility = if (boolean && progressBarEnable) VISIBLE else GONE
    }

    /**
     * 设置WebView背景色
     */
    fun setWebViewBackgroundColor(@ColorInt color: Int) {
        webView?.setBackgroundColor(color)
    }

    /**
     * 经过安全检测后绑定参数并加载url,可指定是否展示骨架屏
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun bindArgumentsLoadUrl(url: String?, arguments: Bundle?, showSkeleton: Boolean) {
        // The bridge is bound with the url as passed in, while the WebView loads finalUrl with the
        // timestamp appended.
        permissionCheckAndInterceptUrl(
                url,
                "6",
                showSkeleton = showSkeleton,
                arguments = arguments
        ) { finalUrl ->
            webBridgeManager?.onBindArguments(url, arguments)
            webView?.let { NBSWebLoadInstrument.loadUrl(it, finalUrl) }
        }
    }

    /**
     * 以javascript:方式调用js方法,参数为状态码与[IJSMethodParam]转换后的json
     *
     * @param invokeName
     * @param invokeState
     * @param invokeParam
     */
    override fun invokeJs(invokeName: String, invokeState: InterfaceCallbackState?, invokeParam: IJSMethodParam?) {
        if (invokeName == null) {
            ZLog.info("$TAG -> #invokeJsMethod# invokeName is null")
            return
        }
        // A null state sends the SUCCESS state code.
        evaluateCallback(invokeName, (invokeState ?: InterfaceCallbackState.SUCCESS).stateCode, invokeParam)
    }

    /**
     * Answers a callback the page registered earlier: callback('code','json'), the code being
     * param's own (for example "0" with msg "close"). An empty callback name sends nothing.
     */
    fun callbackJs(callback: String?, param: IJSMethodParam) {
        if (callback.isNullOrEmpty()) {
            ZLog.info("$TAG -> #callbackJs# callback is empty")
            return
        }
        evaluateCallback(callback, param.code, param)
    }

    /**
     * Serializes the parameter's public fields to JSON. When WebJsConfig.check accepts the
     * parameter, backslashes are doubled before quoting. Example: a map with msg it's becomes
     * {"msg":"it\'s"} and then javascript:cb('0','{"msg":"it\'s"}'). Failures go to the exception
     * handler, and the evaluation result is ignored.
     */
    private fun evaluateCallback(invokeName: String, code: String, invokeParam: IJSMethodParam?) {
        val map = invokeParam?.publicParamsToMap()
        try {
            val json = quoteForSingleQuotedJs(
                    if (WebJsConfig.check(invokeParam)) {
                        JsonHelper.toJson(map).replace("\\", "\\\\")
                    } else {
                        JsonHelper.toJson(map)
                    }
            )
            val js = "javascript:$invokeName('$code','$json')"
            ZLog.traceMessage("$TAG -> #invokeJsMethod# $js")
            webView?.evaluateJavascript(js) { }
        } catch (throwable: Throwable) {
            WebContainer.webFactory.exceptionHandler.onException("invokeJsMethod error", throwable)
        }
    }

    /**
     * Escapes single quotes and the Unicode line and paragraph separators, so the value can sit
     * inside a single-quoted JavaScript string without ending the literal or the line early.
     */
    private fun quoteForSingleQuotedJs(value: String): String {
        return value.replace("'", "\\'")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029")
    }

    companion object {
        /**
         * Prefix for this class's log lines and the key used with the exception handler in
         * attachHost.
         */
        const val TAG = "WV-WebContainerLayout"

        /** Traces whether the skeleton screen could be shown (null counts as not shown). */
        @JvmStatic
        fun logSkeletonResult(result: Boolean?) {
            ZLog.traceMessage("骨架屏展示结果：" + if (result == true) "成功" else "失败")
        }
    }
}
