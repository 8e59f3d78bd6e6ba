/*
 * Hosts a web page inside a fragment and wires the page's router parameters, loading UI and web
 * view callbacks around one WebContainerLayout. onCreate copies router parameters from the
 * fragment arguments, or the activity's intent extras, into fragment-scoped view models and may
 * show a loading dialog built from them. onCreateView reuses a prerendered layout that matches the
 * target URL or creates a new one, chains the client-side delegates and attaches the layout to
 * this host. onViewCreated adds a placeholder and a one-shot layout listener, which then loads the
 * URL, loads form HTML, or wakes the prerendered page through JavaScript. Delegate setters queue
 * work that runs on attach, and back presses, activity results and permission results are
 * forwarded to the layout.
 */
package com.ralsavex.module.webview.page

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.live.warning.WarningFactory
import app.common.module.webview.R
import app.common.module.webview.config.WebViewSwitches
import app.dialog.WebPageCloser as DefaultFragmentHost
import app.webview.delegate2.WebViewClientDelegate as ZZWebViewClientDelegate
import app.webview.route.holder.UriCallbackHolder as FileChooserHelper
import app.webview.value.NoopStringValueCallback
import com.ralsavex.module.webview.prerender.PrerenderJob
import app.prerender.PrerenderRecord as PrerenderTemplate
import app.prerender.PrerenderLog
import app.router.RouteHelper
import app.dialog.builder.DialogLauncher as DialogBuilder
import app.common.ui.dialog.params.DialogContent
import app.common.ui.dialog.params.DialogParams
import com.ralsavex.uilib.zzplaceholder.PlaceHolderUtil
import app.log.ZLog
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.base.page.BaseFragment
import com.ralsavex.module.privacy.zzpolicy.ZZPrivacyPolicyExt
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.widget.IViewCreateFactory
import com.ralsavex.module.webview.container.widget.NestedScrollWebView
import com.ralsavex.module.webview.container.widget.WebContainerHost
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import com.ralsavex.module.webview.dialog.WebviewLoadingDialogVo
import com.ralsavex.module.webview.init.delegate.ZZWebChromeClientDelegate
import com.ralsavex.module.webview.page.data.WebViewClientViewModel
import com.ralsavex.module.webview.page.data.WebViewCommonViewModel
import com.ralsavex.module.webview.page.data.WebViewRouterViewModel
import com.ralsavex.module.webview.prefetch.WebPrefetch
import com.ralsavex.module.webview.prerender.IdleJobQueue
import com.ralsavex.module.webview.prerender.PrerenderLogger
import com.ralsavex.module.webview.prerender.TemplateModel
import com.ralsavex.module.webview.prerender.WebPrerender
import com.ralsavex.module.webview.prerender.findTemplateByUrl
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout
import java.util.ArrayList

@NBSInstrumented
open class WebContainerFragment : BaseFragment(), WebContainerHost, PlaceHolderCallback {
    /**
     * Set only in onCreateView, either to the matched prerender template's layout or to a fresh
     * WebContainerLayout; it stays null before the view is created, so every reader here uses safe
     * calls or runs after onCreateView.
     */
    internal var webContainerLayout: WebContainerLayout? = null
        private set
    /**
     * Holds the template matched in onCreateView so that the global layout listener can wake the
     * prerendered page instead of loading the URL again; it is null when prerendering is disabled
     * or no template matched.
     */
    private var prerenderTemplate: PrerenderTemplate? = null
    private var mLottiePlaceHolderLayout: ZZPlaceholderLayout? = null

    /** The placeholder over the web view, or null before the view is created. */
    val lottiePlaceHolderLayout: ZZPlaceholderLayout?
        get() = mLottiePlaceHolderLayout
    /**
     * Filled with DefaultFragmentHost(this) in onCreate when nothing was set earlier, and cleared
     * in onDetach; closeWebPage goes through it, so after detach a call to closeWebPage does
     * nothing.
     */
    private var fragmentHost: WebContainerFragmentHost? = null

    /**
     * Last link of the delegate chain built in onCreateView, created with the router view model
     * and the current layout.
     */
    private var webViewCallbackDelegate: WebViewCallbackDelegate? = null

    //处理截屏屏幕的工具对象
    private var webScreenShotController: WebScreenShotController? = null

    //相关校验工具对象
    private var verifyStrategyController: WhitelistVerifyStrategyController? = null

    /**
     * Result of attachHost in onCreateView. When false, onViewCreated adds no placeholder and no
     * layout listener, so nothing gets loaded, and for a privacy URL the page opens outside the
     * app instead.
     */
    private var isAttachHostSuccess: Boolean = false
    /**
     * Filled by setWebViewClientDelegate and setWebChromeClientDelegate and run in insertion order
     * by onAttach. Entries stay in the list after running, so each later onAttach runs all of them
     * again.
     */
    private val mAttachRunnableList: MutableList<Runnable> = ArrayList()

    fun getWebContainerLayout() = webContainerLayout

    /**
     * Acts only for a null style or style "1", and only while the placeholder is in LOADING, which
     * it switches to success. Any other state, such as an error, is left as it is; style "2" does
     * nothing.
     */
    override fun hideLoading(style: String?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(style),
                this,
                changeQuickRedirect,
                false,
                76034,
                arrayOf<Class<*>>(String::class.java),
                Void.TYPE
            ).isSupported
        ) return
        if (style == null || "1" == style) {
            if (IPlaceHolderLayout.State.LOADING == mLottiePlaceHolderLayout?.state) {
                mLottiePlaceHolderLayout?.showSuccess()
            }
        }
    }

    /**
     * Follows the same style rule as hideLoading: it returns true only for a null or "1" style
     * while the placeholder is LOADING. A missing placeholder compares as null against LOADING and
     * gives false.
     */
    override fun isLoadingShown(style: String?): Boolean {
        // As in most methods here, the PatchProxy.proxy call runs first; when it reports
        // isSupported, its result is returned and the body below is skipped.
        val result = PatchProxy.proxy(
            arrayOf<Any?>(style),
            this,
            changeQuickRedirect,
            false,
            76033,
            arrayOf<Class<*>>(String::class.java),
            Boolean::class.java
        )
        if (result.isSupported) return result.result as Boolean
        if (style == null || "1" == style) {
            if (IPlaceHolderLayout.State.LOADING == mLottiePlaceHolderLayout?.state) {
                return true
            }
        }
        return false
    }

    /**
     * Factory for the web view that attachHost builds through the IViewCreateFactory passed in
     * onCreateView; subclasses override it to supply their own NestedScrollWebView.
     */
    open fun getWebView(context: Context): NestedScrollWebView {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(context),
            this,
            changeQuickRedirect,
            false,
            76018,
            arrayOf<Class<*>>(Context::class.java),
            NestedScrollWebView::class.java
        )
        if (result.isSupported) return result.result as NestedScrollWebView
        return NestedScrollWebView(context)
    }

    /**
     * Open hook called right after the layout is chosen or created and before prefetch and
     * attachHost run, so an override sees the layout before any host wiring. The base version does
     * nothing past its guard.
     */
    open fun onWebContainerLayoutCreated(webContainerLayout: WebContainerLayout) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(webContainerLayout),
                this,
                changeQuickRedirect,
                false,
                76022,
                arrayOf<Class<*>>(WebContainerLayout::class.java),
                Void.TYPE
            ).isSupported
        ) return
    }

    /**
     * Empty open hook for subclasses.
     */
    open fun dispatchActivityFinish() {

    }

    override fun onStart() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                76016,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The NBSFragmentSession begin and end calls bracket super.onStart so that the lifecycle
        // step is measured between them; onResume and onCreateView use the same pattern.
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this)
    }

    override fun onResume() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                76017,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    override fun onAttach(context: Context) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(context),
                this,
                changeQuickRedirect,
                false,
                76019,
                arrayOf<Class<*>>(Context::class.java),
                Void.TYPE
            ).isSupported
        ) return
        super.onAttach(context)
        // The queued runnables run after super.onAttach, which comes before onCreate and
        // onCreateView, so delegates set through the setters are already in WebViewClientViewModel
        // when onCreateView reads them.
        if (mAttachRunnableList.isNotEmpty()) {
            for (runable in mAttachRunnableList) {
                runable.run()
            }
        }
    }

    private fun checkNonnullValue() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                76028,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Fills a default only when no host is present, so a host passed to
        // setWebContainerFragmentHost before onCreate is kept.
        if (fragmentHost == null) {
            fragmentHost = DefaultFragmentHost(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                76020,
                arrayOf<Class<*>>(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) return
        super.onCreate(savedInstanceState)
        // Order matters: the default host is set first, then router parameters are injected into
        // the view models, and only then does showDialog read needDialog and the dialog fields
        // that this injection filled.
        checkNonnullValue()
        initCommonData()

        showDialog()
    }

    private fun initCommonData() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                76043,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // getHostFragment returns this fragment, so every view model here lives in this fragment's
        // own store.
        val hostFragment = getHostFragment()
        if (!PatchProxy.proxy(
                arrayOf<Any?>(hostFragment),
                WebViewRouterViewModel.Companion,
                WebViewRouterViewModel.Companion.changeQuickRedirect,
                false,
                76074,
                arrayOf<Class<*>>(Fragment::class.java),
                Void.TYPE
            ).isSupported
        ) {
            // ViewModelProvider.get creates the view model on first use and returns the same
            // instance later, so the values injected here are the ones later read by showDialog,
            // onCreateView and the layout listener.
            val routerViewModel =
                ViewModelProvider(hostFragment).get(WebViewRouterViewModel::class.java)
            val arguments = hostFragment.arguments
            // without fragment arguments the activity's intent extras carry the router parameters
            val bundle = if (arguments == null && hostFragment.activity != null
                && hostFragment.requireActivity().intent != null
            ) hostFragment.requireActivity().intent.extras else arguments
            // With no route bus in the bundle, isFromOtherAPP keeps whatever value it already had.
            val routeBus = RouteHelper.getRouteBusFromBundle(bundle)
            if (routeBus != null) {
                val flags = routeBus.intentFlags
                // Only an exact value of 64 or 32 sets the flag true; any other value sets it
                // false, including the combined value 96.
                routerViewModel.isFromOtherAPP = flags == 64 || flags == 32
            }
            // replaceUrl runs after injectParams, so it works on the URL just taken from the
            // bundle.
            RouteHelper.injectParams(routerViewModel, bundle)
            routerViewModel.replaceUrl()
            if (bundle != null
                && !PatchProxy.proxy(
                    arrayOf<Any?>(bundle, routerViewModel),
                    WebViewRouterViewModel.Companion,
                    WebViewRouterViewModel.Companion.changeQuickRedirect,
                    false,
                    76075,
                    arrayOf<Class<*>>(Bundle::class.java, WebViewRouterViewModel::class.java),
                    Void.TYPE
                ).isSupported
                && !PatchProxy.proxy(
                    arrayOf<Any?>(bundle, routerViewModel),
                    WebViewRouterViewModel.Companion,
                    WebViewRouterViewModel.Companion.changeQuickRedirect,
                    false,
                    76076,
                    arrayOf<Class<*>>(Bundle::class.java, WebViewRouterViewModel::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                // Copies the router title into "nativeTitle" only when a title exists and the
                // bundle has no non-empty nativeTitle. For example, title "A" with nativeTitle ""
                // writes "A", while an existing nativeTitle "B" is kept.
                if (!routerViewModel.title.isNullOrEmpty()) {
                    if (bundle.getString("nativeTitle").isNullOrEmpty()) {
                        bundle.putString("nativeTitle", routerViewModel.title)
                    }
                }
            }
        }
        // These calls only make sure both view models exist in this fragment's store before the
        // dialog and the view are built; the local values are not used afterwards.
        val commonViewModel =
            ViewModelProvider(getHostFragment()).get(WebViewCommonViewModel::class.java)
        val clientViewModel =
            ViewModelProvider(getHostFragment()).get(WebViewClientViewModel::class.java)
    }

    private fun showDialog() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                76025,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val routerViewModel =
            ViewModelProvider(getHostFragment()).get(WebViewRouterViewModel::class.java)
        // needDialog is nullable, and only an explicit true shows the dialog; null and false skip
        // it.
        if (routerViewModel.needDialog == true) {
            // Without a full-screen background image the dialog has no close button; with one, the
            // close button is shown and both closeResId and showResId take the close drawable,
            // each only when the resource id is not 0.
            val builder = if (routerViewModel.dialogBgImageFull.isNullOrEmpty()) {
                DialogParams().apply {
                    fullScreen = false
                    shouldClose = false
                    showEmpty = true
                    tag = 0
                }
            } else {
                DialogParams().apply {
                    fullScreen = false
                    shouldClose = true
                    val closeIcon = R.drawable.webmodule_second_floor_dialog_close
                    if (closeIcon != 0) {
                        closeResId = closeIcon
                    }
                    if (closeIcon != 0) {
                        showResId = closeIcon
                    }
                    showEmpty = true
                    tag = 0
                }
            }
            val commonViewModel =
                ViewModelProvider(getHostFragment()).get(WebViewCommonViewModel::class.java)
            // The shown dialog is stored in closableLoadingDialog. LoadingDialogCallback clears
            // that field on any callback and finishes the activity when the result code is
            // negative.
            commonViewModel.closableLoadingDialog =
                DialogBuilder.create().apply {
                    token = "NEW_WEB_VIEW_LOADING_DIALOG"
                    config = builder.toDialogConfig()
                    params = DialogContent<Any>().apply {
                        mo =
                            WebviewLoadingDialogVo().setColor(routerViewModel.getDialogBgColor())
                                .setText(routerViewModel.dialogBgText)
                                .setTextColor(routerViewModel.getDialogTextColor())
                                .setBgImageUrlFullScreen(routerViewModel.dialogBgImageFull)
                                .setPicName(routerViewModel.dialogBgImage)
                    }
                    callback = LoadingDialogCallback(commonViewModel, this@WebContainerFragment)
                }.show(fragmentManager)
        }
    }

    /**
     * Returns true when the URL matches any of the three privacy policy URLs; the result decides
     * attachHost's last argument and whether a failed attach opens the page outside the app.
     */
    private fun isPrivacyUrl(url: String): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(url),
            this,
            changeQuickRedirect,
            false,
            76045,
            arrayOf<Class<*>>(String::class.java),
            Boolean::class.java
        )
        if (result.isSupported) return result.result as Boolean

        // same host and path, query ignored
        fun isEqual(privacyUrl: String, targetUrl: String): Boolean {
            val equalResult = PatchProxy.proxy(
                arrayOf<Any?>(privacyUrl, targetUrl),
                null,
                changeQuickRedirect,
                true,
                76049,
                arrayOf<Class<*>>(String::class.java, String::class.java),
                Boolean::class.java
            )
            if (equalResult.isSupported) return equalResult.result as Boolean
            val privacyUri = Uri.parse(privacyUrl)
            val targetUri = Uri.parse(targetUrl)
            return privacyUri.host == targetUri.host && privacyUri.path == targetUri.path
        }

        // Order does not matter, because the loop returns true on the first match and false only
        // after checking all three.
        val privacyUrls = arrayOf(
            ZZPrivacyPolicyExt.privacyUrlAlt,
            ZZPrivacyPolicyExt.privacyUrl,
            ZZPrivacyPolicyExt.privacyUrlPlatform
        )
        for (privacyUrl in privacyUrls) {
            if (isEqual(privacyUrl, url)) {
                return true
            }
        }
        return false
    }

    /**
     * Picks or builds the layout, starts prefetch, builds the delegate chain, attaches the layout
     * to this host and returns it. The view model reads here depend on onCreate having injected
     * the router parameters first.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(inflater, container, savedInstanceState),
            this,
            changeQuickRedirect,
            false,
            76021,
            arrayOf<Class<*>>(
                LayoutInflater::class.java, ViewGroup::class.java,
                Bundle::class.java
            ),
            View::class.java
        )
        if (result.isSupported) return result.result as View?

        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        val viewModel = ViewModelProvider(getHostFragment())
            .get(WebViewRouterViewModel::class.java)
        // A null router URL becomes "", so template matching, prefetch and the privacy check
        // always get a non-null string.
        val targetUrl = viewModel.url ?: ""

        // 查找可复用的预渲染模板
        val fragmentActivity = activity
        // Takes one of three values: the proxy result, null when prerendering is disabled, or the
        // pool's match for the target URL.
        val matchedTemplate: PrerenderTemplate?
        val prerenderResult = PatchProxy.proxy(
            arrayOf<Any?>(fragmentActivity, targetUrl),
            null,
            WebPrerender.changeQuickRedirect,
            true,
            76396,
            arrayOf<Class<*>>(FragmentActivity::class.java, String::class.java),
            PrerenderTemplate::class.java
        )
        if (prerenderResult.isSupported) {
            matchedTemplate = prerenderResult.result as PrerenderTemplate?
        } else {
            // The prerender config is loaded when needed before the enabled check, so that the
            // check reads the loaded config.
            WebPrerender.loadPrerenderConfigIfNeed()
            if (!WebPrerender.isPrerenderEnabled()) {
                matchedTemplate = null
            } else {
                matchedTemplate = WebPrerender.templatePool.matchTargetUrl(targetUrl)
                if (matchedTemplate != null) {
                    // Type 1 marks a permanent template. For a permanent one the same template
                    // model is handed to addTemplate again with type 1, while temporary templates
                    // are not added back.
                    val isPermanent = matchedTemplate.type == 1
                    val templateType = if (isPermanent) "permanent" else "temporary"
                    PrerenderLogger.info(
                        "WebPrerender",
                        "get_template, type=$templateType template=${matchedTemplate.template} targetUrl=$targetUrl"
                    )
                    val templateOriginalUrl = matchedTemplate.template.templateOriginalUrl
                    if (!PatchProxy.proxy(
                            arrayOf<Any?>(templateOriginalUrl, targetUrl),
                            PrerenderLog.Tracer,
                            PrerenderLog.Tracer.changeQuickRedirect,
                            false,
                            76322,
                            arrayOf<Class<*>>(String::class.java, String::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        PrerenderLog.trace(
                            "hitTemplate",
                            mutableMapOf("originalUrl" to templateOriginalUrl, "jumpUrl" to targetUrl)
                        )
                    }
                    if (isPermanent) {
                        val templateModel = matchedTemplate.template
                        if (!PatchProxy.proxy(
                                arrayOf<Any?>(fragmentActivity, templateModel),
                                null,
                                WebPrerender.changeQuickRedirect,
                                true,
                                76392,
                                arrayOf<Class<*>>(FragmentActivity::class.java, TemplateModel::class.java),
                                PrerenderJob::class.java
                            ).isSupported
                        ) {
                            WebPrerender.addTemplate(fragmentActivity, 1, templateModel)
                        }
                    }
                    // In debug builds the matched layout's uniqueId is added to prerenderRecords.
                    if (WebContainer.isDebug) {
                        WebPrerender.prerenderRecords.add(matchedTemplate.layout.uniqueId)
                    }
                } else {
                    // On a miss it looks for a template model for the URL, in this order: pending
                    // jobs, running jobs, the black pool, then the fail-count pool. The model
                    // found only feeds the noHitTemplate trace; matchedTemplate stays null either
                    // way.
                    val idleJobQueue = WebPrerender.idleJobQueue
                    val queueResult = PatchProxy.proxy(
                        arrayOf<Any?>(targetUrl),
                        idleJobQueue,
                        IdleJobQueue.changeQuickRedirect,
                        false,
                        76189,
                        arrayOf<Class<*>>(String::class.java),
                        TemplateModel::class.java
                    )
                    var pendingModel: TemplateModel? = if (queueResult.isSupported) {
                        queueResult.result as TemplateModel?
                    } else {
                        // Each pending job is a pair whose first item is the template model, and
                        // running jobs are keyed by model, so both searches yield a TemplateModel
                        // or null.
                        idleJobQueue.pendingJobs.firstOrNull { it.first.match(targetUrl) }?.first
                            ?: idleJobQueue.runningMap.filterKeys { it.match(targetUrl) }.keys.firstOrNull()
                    }
                    if (pendingModel == null) {
                        pendingModel = WebPrerender.templateBlackPool.findTemplateByUrl(targetUrl)
                        if (pendingModel == null) {
                            pendingModel = WebPrerender.prerenderFailCountPool.findTemplateByUrl(targetUrl)
                        }
                    }
                    if (pendingModel != null) {
                        val templateOriginalUrl = pendingModel.templateOriginalUrl
                        if (!PatchProxy.proxy(
                                arrayOf<Any?>(templateOriginalUrl),
                                PrerenderLog.Tracer,
                                PrerenderLog.Tracer.changeQuickRedirect,
                                false,
                                76323,
                                arrayOf<Class<*>>(String::class.java),
                                Void.TYPE
                            ).isSupported
                        ) {
                            PrerenderLog.trace(
                                "noHitTemplate",
                                mutableMapOf("originalUrl" to templateOriginalUrl)
                            )
                        }
                    }
                }
            }
        }
        // Stored for the global layout listener, which chooses between waking the prerendered page
        // and a normal load based on this value.
        prerenderTemplate = matchedTemplate
        // A matched template brings its own prepared layout; otherwise a new layout is built from
        // the inflater's context.
        webContainerLayout = matchedTemplate?.layout ?: WebContainerLayout(inflater.context)
        onWebContainerLayoutCreated(webContainerLayout!!)
        // 启动 web 预加载
        WebPrefetch.startPrefetch(webContainerLayout!!, targetUrl)
        // 初始化 web
        val clientViewModel =
            ViewModelProvider(getHostFragment()).get(WebViewClientViewModel::class.java)
        // Called before either delegate is read, and after the onAttach runnables have already
        // stored any delegates set through the setters.
        clientViewModel.initDefaultIfNull()

        val zzWebViewClientDelegate = clientViewModel.getZZWebViewClientDelegate()
        if (!PatchProxy.proxy(
                arrayOf<Any?>(this),
                zzWebViewClientDelegate,
                ZZWebViewClientDelegate.changeQuickRedirect,
                false,
                75706,
                arrayOf<Class<*>>(WebContainerFragment::class.java),
                Void.TYPE
            ).isSupported
        ) {
            // The delegate gets this fragment only when the proxy reports the call unsupported.
            zzWebViewClientDelegate.fragment = this
        }
        // The chain runs from the client delegate to the whitelist verifier, then to the
        // screenshot controller when it is enabled, and ends at the callback delegate. Each link
        // is added as a lifecycle observer of this fragment.
        val verifyStrategyController =
            WhitelistVerifyStrategyController(ViewModelProvider(getHostFragment()).get(WebViewRouterViewModel::class.java))
        lifecycle.addObserver(verifyStrategyController)
        zzWebViewClientDelegate.setChildDelegate(verifyStrategyController)
        this.verifyStrategyController = verifyStrategyController
        if (WebViewSwitches.screenShotEnabled) {
            //创建处理用户行为截屏的处理对象
            val controller =
                WebScreenShotController(ViewModelProvider(getHostFragment()).get(WebViewRouterViewModel::class.java), getHostActivity())
            lifecycle.addObserver(controller)
            this.verifyStrategyController?.setChildDelegate(controller)
            this.webScreenShotController = controller
        }

        //创建回调中转对象
        val webViewCallbackDelegate =
            WebViewCallbackDelegate(ViewModelProvider(getHostFragment()).get(WebViewRouterViewModel::class.java), webContainerLayout)
        lifecycle.addObserver(webViewCallbackDelegate)
        // The callback delegate is attached to the screenshot controller when one exists, and
        // otherwise to the verifier, so the chain has no gap whether or not screenshots are
        // enabled.
        if (webScreenShotController != null) {
            webScreenShotController?.setChildDelegate(webViewCallbackDelegate)
        } else {
            this.verifyStrategyController?.setChildDelegate(webViewCallbackDelegate)
        }
        this.webViewCallbackDelegate = webViewCallbackDelegate


        val isPrivacyUrl = isPrivacyUrl(targetUrl)
        // The last argument is false for privacy URLs. The returned flag controls onViewCreated
        // and the fallback below that opens the page outside the app.
        isAttachHostSuccess = webContainerLayout!!.attachHost(
            this,
            arguments,
            object : IViewCreateFactory<WebView> {
                override fun create(context: Context): WebView {
                    val createResult = PatchProxy.proxy(
                        arrayOf<Any?>(context),
                        this,
                        changeQuickRedirect,
                        false,
                        76051,
                        arrayOf<Class<*>>(Context::class.java),
                        WebView::class.java
                    )
                    if (createResult.isSupported) return createResult.result as WebView
                    return getWebView(context)
                }
            },
            zzWebViewClientDelegate,
            clientViewModel.getZZWebChromeClientDelegate(),
            !isPrivacyUrl
        )
        // The layout fills its parent in both dimensions, whether it came from a template or was
        // just created.
        webContainerLayout!!.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)


        // When a privacy URL could not be attached, it is posted to open with ACTION_VIEW. finish
        // only schedules the activity's end, so startActivity on the same activity still runs
        // after it. Any exception is logged and raised as a warning notice.
        if (!isAttachHostSuccess && isPrivacyUrl) {
            val fragment = this
            webContainerLayout!!.post {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(targetUrl, fragment),
                        null,
                        changeQuickRedirect,
                        true,
                        76046,
                        arrayOf<Class<*>>(
                            String::class.java,
                            WebContainerFragment::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@post
                }
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(targetUrl)
                try {
                    fragment.getHostActivity()?.finish()
                    fragment.getHostActivity()?.startActivity(intent)
                } catch (e: Exception) {
                    ZLog.traceError("跳转系统浏览器失败", e)
                    WarningFactory.create().msg("跳转系统浏览器失败 $e")
                        .notice()
                }
            }
        }

        // The whitelist extension value from the router view model is handed to the layout before
        // it is returned.
        webContainerLayout!!.setWhiteListExtendVO(
            ViewModelProvider(getHostFragment()).get(WebViewRouterViewModel::class.java)
                .whiteListExtendVO
        )
        // also returns the layout unchanged and records the end of view creation after every step
        // above has run.
        return webContainerLayout.also {
            NBSFragmentSession.fragmentOnCreateViewEnd(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(view, savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                76023,
                arrayOf<Class<*>>(View::class.java, Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) return
        super.onViewCreated(view, savedInstanceState)
        // A failed attach leaves the page without a placeholder or loader; only the external
        // browser path from onCreateView applies then.
        if (!isAttachHostSuccess) {
            return
        }
        this.setLottiePlaceHolder()
        webContainerLayout?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    private fun setLottiePlaceHolder() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                76024,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) return
        // The placeholder is attached only when the layout has a web view. Without one,
        // mLottiePlaceHolderLayout stays null and the loading and error methods do nothing.
        webContainerLayout?.webView?.let { webView ->
            val layout = ZZPlaceholderLayout(webView.context)
            layout.setPlaceHolderBackgroundColor(-1)
            PlaceHolderUtil.attach(webView, layout, this)
            mLottiePlaceHolderLayout = layout
        }
    }

    /**
     * One-shot loader that runs on the first global layout pass after onViewCreated. A non-empty
     * webFormRequest loads that HTML, a matched template is woken through JavaScript, and
     * otherwise the URL is loaded. The external service notice check follows in all three cases.
     */
    private val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(),
                        this,
                        changeQuickRedirect,
                        false,
                        76050,
                        arrayOf<Class<*>>(),
                        Void.TYPE
                    ).isSupported
                ) return
                val webContainerLayout = getWebContainerLayout()
                if (webContainerLayout == null) {
                    return
                }
                // The listener is removed before the fragment state checks, so a fragment that is
                // no longer added never gets a second try on a later layout pass.
                webContainerLayout.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                if (!isAdded || isRemoving || isDetached) {
                    return
                }
                // Despite its name, this value is the router view model, which supplies both the
                // URL and webFormRequest.
                val clientViewModel =
                    ViewModelProvider(getHostFragment()).get(WebViewRouterViewModel::class.java)
                val targetUrl = clientViewModel.url
                val prerenderTemplate = this@WebContainerFragment.prerenderTemplate
                if (clientViewModel.webFormRequest.isNullOrEmpty()) {
                    if (prerenderTemplate != null) {
                        val arguments = this@WebContainerFragment.arguments
                        if (!PatchProxy.proxy(
                                arrayOf<Any?>(prerenderTemplate, targetUrl, arguments),
                                null,
                                WebPrerender.changeQuickRedirect,
                                true,
                                76397,
                                arrayOf<Class<*>>(
                                    PrerenderTemplate::class.java,
                                    String::class.java,
                                    Bundle::class.java
                                ),
                                Void.TYPE
                            ).isSupported
                        ) {
                            // nextPageData defaults to "". Both values pass through
                            // escapeJsString, so a target URL such as a'b is written into the
                            // script as a\'b and stays inside its quotes.
                            val nextPageData = arguments?.getString("nextPageData") ?: ""
                            val script =
                                "javascript:window.zzPreRender.isPreRender=false; window.zzPreRender.isHitPreRenderCache=true; if(window.zzPreRender.onViewWillAppear) window.zzPreRender.onViewWillAppear({'detail':{'jumpUrl':'" +
                                    escapeJsString(targetUrl.toString()) + "', 'nextPageData': '" +
                                    escapeJsString(nextPageData) + "'}});"
                            try {
                                PrerenderLogger.info(
                                    "WebPrerender",
                                    "bind_prerender_arguments javascript=$script"
                                )
                                // Arguments are bound first, then the script sets the prerender
                                // flags and calls onViewWillAppear when the page defines it, and
                                // then the layout's own preRenderOnViewWillAppear runs.
                                prerenderTemplate.layout.bindArguments(targetUrl ?: "", arguments)
                                prerenderTemplate.layout.webView?.evaluateJavascript(
                                    script,
                                    NoopStringValueCallback.INSTANCE
                                )
                                prerenderTemplate.layout.preRenderOnViewWillAppear()
                            } catch (e: Throwable) {
                                PrerenderLogger.error(
                                    "WebPrerender",
                                    "bind_prerender_arguments error, url=$targetUrl",
                                    e
                                )
                                val templateOriginalUrl =
                                    prerenderTemplate.template.templateOriginalUrl
                                // The render cost is endTime minus startTime, so a start of 1000
                                // and an end of 1450 is traced as "450".
                                val renderTimeCost =
                                    prerenderTemplate.endTime - prerenderTemplate.startTime
                                val message = e.message
                                val jumpUrl = targetUrl ?: ""
                                if (!PatchProxy.proxy(
                                        arrayOf<Any?>(
                                            templateOriginalUrl,
                                            renderTimeCost,
                                            message,
                                            jumpUrl,
                                            script
                                        ),
                                        PrerenderLog.Tracer,
                                        PrerenderLog.Tracer.changeQuickRedirect,
                                        false,
                                        76321,
                                        arrayOf<Class<*>>(
                                            String::class.java,
                                            Long::class.java,
                                            String::class.java,
                                            String::class.java,
                                            String::class.java
                                        ),
                                        Void.TYPE
                                    ).isSupported
                                ) {
                                    PrerenderLog.trace(
                                        "jsScriptException",
                                        mutableMapOf(
                                            "originalUrl" to templateOriginalUrl,
                                            "renderTimeCostMs" to renderTimeCost.toString(),
                                            "error" to (message ?: ""),
                                            "jumpUrl" to jumpUrl,
                                            "jsScript" to script
                                        )
                                    )
                                }
                                // After any failure while waking the template, the template's
                                // layout loads the URL with the arguments, so the page still
                                // appears.
                                prerenderTemplate.layout.bindArgumentsLoadUrl(targetUrl, arguments)
                            }
                        }
                    } else {
                        webContainerLayout.bindArgumentsLoadUrl(
                            targetUrl,
                            this@WebContainerFragment.arguments
                        )
                    }
                } else {
                    // The form request string is loaded as text/html in UTF-8, with the target
                    // URL, or "" when it is null, as the base URL.
                    webContainerLayout.bindArgumentsLoadDataWithBaseURLNoCookie(
                        targetUrl ?: "",
                        this@WebContainerFragment.arguments,
                        clientViewModel.webFormRequest,
                        "text/html",
                        "UTF-8"
                    )
                }
                // Runs after whichever load path was taken, in this fragment's lifecycle scope,
                // with the target URL or "".
                ExternalServiceNotice.showDialogIfHit(this@WebContainerFragment.lifecycleScope, targetUrl ?: "", this@WebContainerFragment)
            }
        }

    // keeps values inside the single-quoted JavaScript string literal
    private fun escapeJsString(value: String): String =
        value.replace("\\", "\\\\").replace("'", "\\'")
            .replace("\n", "\\n").replace("\r", "\\r")
            .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029")

    /**
     * Clears the client delegate's receivedError flag and, for URL pages only, runs replaceUrl
     * again and reloads. Pages built from a form request are not reloaded here, and nothing
     * happens without a layout.
     */
    override fun onRetry(state: IPlaceHolderLayout.State) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(state),
                this,
                changeQuickRedirect,
                false,
                76044,
                arrayOf<Class<*>>(IPlaceHolderLayout.State::class.java),
                Void.TYPE
            ).isSupported
        ) return
        ViewModelProvider(getHostFragment()).get(WebViewClientViewModel::class.java)
            .getZZWebViewClientDelegate().receivedError = false
        webContainerLayout?.apply {
            val viewModel = ViewModelProvider(getHostFragment())
                .get(WebViewRouterViewModel::class.java)
            if (viewModel.webFormRequest.isNullOrEmpty()) {
                viewModel.replaceUrl()
                bindArgumentsLoadUrl(
                    viewModel.url,
                    this@WebContainerFragment.arguments
                )
            }
        }
    }

    override fun onDetach() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                76041,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onDetach()
        // The dead-observer check comes first because calling removeOnGlobalLayoutListener on a
        // ViewTreeObserver that is no longer alive throws IllegalStateException.
        if (webContainerLayout?.viewTreeObserver?.isAlive == true) {
            webContainerLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(
                globalLayoutListener
            )
        }
        // Dropping the host makes any later closeWebPage a no-op; the verifier and screenshot
        // controller are then removed as lifecycle observers.
        fragmentHost = null
        verifyStrategyController?.let {lifecycle.removeObserver(it)}
        webScreenShotController?.let {lifecycle.removeObserver(it)}
    }

    /**
     * Returns false when there is no layout or no web view, so callers fall back to their own back
     * handling.
     */
    fun canGoBack(): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            76039,
            arrayOf<Class<*>>(),
            Boolean::class.java
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        val webContainerLayout = this.webContainerLayout
        return webContainerLayout?.webView?.canGoBack() ?: false
    }

    fun getUrl(): String? {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            76037,
            arrayOf<Class<*>>(),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String?
        }
        // The URL comes from the layout, so it can differ from the router URL once the page has
        // navigated.
        return webContainerLayout?.url
    }

    fun getOriginalUrl(): String? {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            76038,
            arrayOf<Class<*>>(),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String?
        }
        return webContainerLayout?.originalUrl
    }

    internal fun getLottiePlaceHolderLayout() = mLottiePlaceHolderLayout
    /**
     * canSlideBack starts as true and changes only through setSwipeCloseEnabled.
     */
    fun isCanSlideBack() = canSlideBack
    override fun setSwipeCloseEnabled(enabled: Boolean) {
        canSlideBack = enabled
    }

    /**
     * Returning this fragment scopes every ViewModelProvider call in this class, including those
     * inside the queued runnables, to this fragment.
     */
    override fun getHostFragment(): Fragment {
        return this
    }

    override fun getHostActivity(): FragmentActivity? {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            76040,
            arrayOf<Class<*>>(),
            FragmentActivity::class.java
        )
        if (result.isSupported) {
            return result.result as FragmentActivity?
        }
        return activity
    }

    /**
     * Delegates to fragmentHost, which holds the default host from onCreate unless one was set
     * earlier, and is null after onDetach.
     */
    override fun closeWebPage() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                76042,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) return
        fragmentHost?.closeWebPage()
    }

    /**
     * The message is ignored; only the placeholder's error state is shown, and only when a
     * placeholder exists.
     */
    override fun showError(
        msg: String?
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(msg),
                this,
                changeQuickRedirect,
                false,
                76035,
                arrayOf<Class<*>>(String::class.java),
                Void.TYPE
            ).isSupported
        ) return
        mLottiePlaceHolderLayout?.showError()
    }

    /**
     * Only style "1" shows the loading state. Unlike hideLoading, a null style does nothing here.
     */
    override fun showLoading(style: String?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(style),
                this,
                changeQuickRedirect,
                false,
                76032,
                arrayOf<Class<*>>(String::class.java),
                Void.TYPE
            ).isSupported
        ) return
        if ("1" == style) {
            mLottiePlaceHolderLayout?.showLoading()
        }
    }

    /**
     * Returns the layout's answer, or false with no layout, so the activity handles back itself in
     * that case.
     */
    override fun onBackPressedDispatch(): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            76031,
            arrayOf<Class<*>>(),
            Boolean::class.java
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        return webContainerLayout?.backMayBeIntercept() ?: false
    }

    /**
     * The layout sees every result first. A file chooser result is then handled only for request
     * code 5000 while a single or multiple file callback is pending.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(requestCode, resultCode, data),
                this,
                changeQuickRedirect,
                false,
                76029,
                arrayOf<Class<*>>(
                    Int::class.java, Int::class.java,
                    Intent::class.java
                ),
                Void.TYPE
            ).isSupported
        ) return
        webContainerLayout?.onActivityResult(requestCode, resultCode, data)
        // 处理网页选择文件的结果
        val fileChooserHelper = FileChooserHelper.getInstance()
        val chooserResult = PatchProxy.proxy(
            arrayOf<Any?>(requestCode, resultCode, data),
            fileChooserHelper,
            FileChooserHelper.changeQuickRedirect,
            false,
            75722,
            arrayOf<Class<*>>(Int::class.java, Int::class.java, Intent::class.java),
            Boolean::class.java
        )
        if (!chooserResult.isSupported && requestCode == 5000
            && (fileChooserHelper.fileCallback != null || fileChooserHelper.filesCallback != null)
        ) {
            // A URI is taken only when the result is RESULT_OK and data is present, so a cancelled
            // chooser delivers null and releases the page's waiting callback.
            val uri = if (data != null && resultCode == Activity.RESULT_OK) data.data else null
            // The multi-file callback gets a one-element array, or null when no URI came back.
            val uris = if (uri != null) arrayOf(uri) else null
            val uploadMessageArray = fileChooserHelper.filesCallback
            // The multi-file callback takes priority. Each branch clears the callback it used, so
            // a second result with code 5000 finds nothing pending and is ignored.
            if (uploadMessageArray != null) {
                uploadMessageArray.onReceiveValue(uris)
                fileChooserHelper.filesCallback = null
            } else {
                // Reached only when filesCallback is null, and the guard above then requires
                // fileCallback to be non-null.
                fileChooserHelper.fileCallback!!.onReceiveValue(uri)
                fileChooserHelper.fileCallback = null
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(requestCode, permissions, grantResults),
                this,
                changeQuickRedirect,
                false,
                76030,
                arrayOf<Class<*>>(
                    Int::class.java,
                    Array<String>::class.java,
                    IntArray::class.java
                ),
                Void.TYPE
            ).isSupported
        ) return
        // Permission results go to the layout unchanged; without a layout they are dropped.
        webContainerLayout?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * @deprecated 请勿依赖此方法，基础框架完善后会移除该能力
     */
    @Deprecated("请勿依赖此方法，基础框架完善后会移除该能力")
    fun getWebContainerFragmentHost(): WebContainerFragmentHost? {
        return fragmentHost
    }

    fun setWebContainerFragmentHost(host: WebContainerFragmentHost?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(host),
                this,
                changeQuickRedirect,
                false,
                76036,
                arrayOf<Class<*>>(
                    WebContainerFragmentHost::class.java
                ),
                Void.TYPE
            ).isSupported
        ) return
        // Passing null before onCreate leads to the default host being filled in; passing null
        // later leaves closeWebPage with no host.
        fragmentHost = host
    }

    /**
     * The delegate is not stored right away. It is queued and written into WebViewClientViewModel
     * on the next onAttach, so a call made after attach has no effect until the fragment attaches
     * again.
     */
    fun setWebViewClientDelegate(delegate: ZZWebViewClientDelegate) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(delegate),
                this,
                changeQuickRedirect,
                false,
                76027,
                arrayOf<Class<*>?>(ZZWebViewClientDelegate::class.java),
                Void.TYPE
            ).isSupported
        ) return
        val fragment = this
        mAttachRunnableList.add(Runnable {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(fragment, delegate),
                    null,
                    changeQuickRedirect,
                    true,
                    76048,
                    arrayOf<Class<*>?>(
                        WebContainerFragment::class.java, ZZWebViewClientDelegate::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return@Runnable
            }
            val clientViewModel =
                ViewModelProvider(fragment.getHostFragment()).get(WebViewClientViewModel::class.java)
            clientViewModel.setZZWebViewClientDelegate(delegate)
        })
    }

    /**
     * Same queuing as setWebViewClientDelegate, but for the chrome client delegate in
     * WebViewClientViewModel.
     */
    fun setWebChromeClientDelegate(delegate: ZZWebChromeClientDelegate) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(delegate),
                this,
                changeQuickRedirect,
                false,
                76026,
                arrayOf<Class<*>>(ZZWebChromeClientDelegate::class.java),
                Void.TYPE
            ).isSupported
        ) return
        val fragment = this
        mAttachRunnableList.add(Runnable {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(fragment, delegate),
                    null,
                    changeQuickRedirect,
                    true,
                    76047,
                    arrayOf<Class<*>?>(
                        WebContainerFragment::class.java,
                        ZZWebChromeClientDelegate::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return@Runnable
            }
            val clientVM =
                ViewModelProvider(fragment.getHostFragment()).get(WebViewClientViewModel::class.java)
            clientVM.setZZWebChromeClientDelegate(delegate)
        })
    }

    /**
     * Read through isCanSlideBack and written by setSwipeCloseEnabled.
     */
    private var canSlideBack = true
    companion object{

        /**
         * Read by every proxy call in this class; a JvmField is exposed as a plain static field,
         * and its default is null.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
