/*
 * Hosts the customer service chat web page in a CustomerServiceChatFragment, first closing any
 * earlier chat page still held by CustomerServiceChatRouter and then registering itself there.
 * Before the base onCreate runs, processUrl rewrites the url extra with two extra query values,
 * keeps the first url as imOriginUrl and reads memberIdentity from the query. Each resume either
 * applies a cached header style and asks the server for a newer one, or falls back to the default
 * header when memberIdentity is empty. Lifecycle steps report numbered page states unless
 * cancelSendState is set, and setNativeCover fades a header cover view in or out.
 */
package com.ralsavex.cschat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import app.apm.log.ApmLog
import app.chat.style.ChatStyleCallback
import app.home.DraweeImageUtils
import app.home.bindMarginTop
import app.track2.PageTrack
import app.log.ZLog
import app.util.StringNumberUtils
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.ActivityCustomerServiceChatBinding
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.webview.ability.app.function.INativeCover
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.webview.page.WebContainerActivity
import com.ralsavex.module.webview.page.WebContainerFragment
import com.ralsavex.zpm.ZPMManager
import java.lang.ref.WeakReference
import java.net.URLDecoder

@NBSInstrumented
@PageTrack(id = "Z3521", level = 2)
class CustomerServiceChatActivity : WebContainerActivity(), INativeCover {
    override fun getFragmentContainerViewId(): Int {
        return R.id.apy
    }

    /**
     * Read from the url's query; while it is empty, no style is requested and the default header
     * is shown.
     */
    private var memberIdentity = ""

    /**
     * Splits the encoded query on & and =, and the first occurrence of each key wins, in query
     * order. A pair like a=b%20c is stored as "b c", and a bare key like flag maps to an empty
     * string. Pairs with an empty side, such as k=, or with more than one =, such as k=a=b, are
     * dropped. A null uri or an empty query gives an empty map.
     */
    private fun getUrlParams(uri: Uri?): Map<String, String> {
        val result = linkedMapOf<String, String>()
        uri ?: return result
        val paramsStr = uri.encodedQuery ?: ""
        if (TextUtils.isEmpty(paramsStr)) {
            return result
        }
        val paramsArr = paramsStr.split("&")
        paramsArr.forEach {
            val keyValue = it.split("=")
            if (keyValue.size == 2 && !TextUtils.isEmpty(keyValue[0]) && !TextUtils.isEmpty(keyValue[1])) {
                if (!result.containsKey(keyValue[0])) {
                    // A malformed escape such as a lone % makes decode throw, and the key is then
                    // left out; the stack trace is printed only when ZPMManager.isDebugEnabled.
                    runCatching {
                        result[keyValue[0]] =
                            URLDecoder.decode(keyValue[1], "utf-8")
                    }.onFailure {
                        if (ZPMManager.isDebugEnabled) {
                            it.printStackTrace()
                        }
                    }
                }
            } else if (keyValue.size == 1
                && !result.containsKey(keyValue[0]) && !TextUtils.isEmpty(
                    keyValue[0]
                )
            ) {
                result[keyValue[0]] = ""
            }
        }
        return result
    }

    /**
     * Takes memberIdentity from the url as given, then replaces the url extra with one where
     * needHideHead=3 and customNativePage=1 are added or replaced. imOriginUrl is written only
     * when the intent lacks it, so an existing value is kept. It runs before super.onCreate, so
     * the intent already holds the rewritten url while the base class starts.
     */
    private fun processUrl() {
        val bundle = intent?.extras
        val url = bundle?.getString("url")
        if (!url.isNullOrEmpty()) {
            val urlParams = getUrlParams(Uri.parse(url))
            memberIdentity = urlParams["memberIdentity"] ?: ""
            val newUrl = UtilExport.URI.appendOrReplaceUrlQuery(url, mapOf(Pair("needHideHead", "3"), Pair("customNativePage", "1")))
            intent.putExtra("url", newUrl)
            if (!intent.hasExtra("imOriginUrl")) {
                intent.putExtra("imOriginUrl", url)
            }
        }
    }

    /**
     * Gives the url as it was before processUrl rewrote it, or null when the intent carried
     * neither extra.
     */
    fun getIMOriginUrl(): String? {
        val intent = intent
        return intent?.extras?.getString("imOriginUrl")
    }

    /**
     * Swipe-to-close is off for the chat page; onCreate relies on this type when it casts
     * getFragment().
     */
    override fun createWebContainerFragment(): WebContainerFragment {
        val websocketChatFragmentExt = CustomerServiceChatFragment()
        websocketChatFragmentExt.setSwipeCloseEnabled(false)
        return websocketChatFragmentExt
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        // 关闭之前仍打开的客服会话页，并记录当前页
        val reference = WeakReference(this)
        val previous = CustomerServiceChatRouter.activityRef?.get()
        // Only an earlier page that is still alive is closed. Setting cancelSendState stops that
        // page's onStop from reporting state, and the zero transition makes it vanish without an
        // animation.
        if (previous != null && !previous.isFinishing && !previous.isDestroyed) {
            previous.cancelSendState = true
            previous.finish()
            previous.overridePendingTransition(0, 0)
        }
        // A weak reference, so the router does not keep a finished page in memory.
        CustomerServiceChatRouter.activityRef = reference
        processUrl()
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.af)

        // The cast holds because createWebContainerFragment returns this type; the header view
        // becomes the fragment's outer title bar when its web layout is created.
        val fragment = getFragment() as CustomerServiceChatFragment
        fragment.title = binding.clHeader

        initView()
        // Logs whether the page was created fresh or restored from saved state, alongside the
        // onNewIntent log for a reused page.
        ApmLog.logInfoArgs("customer_service_chat", "page_reused_check", "func", if (savedInstanceState == null) "onCreate" else "onCreate_savedInstanceState")
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent lets processUrl and the following onResume read the new url; memberIdentity
        // changes only if the new url is non-empty.
        setIntent(intent)
        processUrl()
        ApmLog.logInfoArgs("customer_service_chat", "page_reused_check", "func", "onNewIntent")
    }

    /**
     * The last style applied, so that an equal style (compared with equals) is not applied again.
     */
    private var currentStyle: CustomerServiceChatStyle? = null
    /**
     * 设置头部背景图片、标题栏样式
     */
    private fun applyHeaderStyle(style: CustomerServiceChatStyle?) {
        // 没有样式数据（网络、配置接口都没有）或者头部数据为空时，使用原来的默认样式
        if (style == null || style.bgImageUrl == null || style.backImageUrl == null) {
            DraweeImageUtils.setActualImageRes(binding.ivHeadBg, R.drawable.aph)
            binding.clHeader.initDefault()
        }
        // Runs after the default branch, so a style that lacks either image first resets the
        // header and is then applied on top if it differs from currentStyle; without bgImageUrl,
        // the default background stays.
        if (style != null && style != currentStyle) {
            binding.clHeader.applyStyle(style)
            val url = style.bgImageUrl
            if (url != null) {
                DraweeImageUtils.setImageFromUri(binding.ivHeadBg, url, 0)
            } else {
                DraweeImageUtils.setActualImageRes(binding.ivHeadBg, R.drawable.aph)
            }
            currentStyle = style
            ApmLog.logInfoArgs(
                "customer_service_chat",
                "style_applied",
                "title",
                style.title ?: "",
                "titleColor",
                style.titleColor ?: "",
                "hasBackImg",
                if (style.backImageUrl != null) "1" else "0",
                "hasBgImg",
                if (style.bgImageUrl != null) "1" else "0"
            )
        }
    }

    /**
     * Applies the style cached in preferences at once, then enqueues a request whose
     * ChatStyleCallback receives both the cached style and onStyleLoaded. No request is made while
     * memberIdentity is empty.
     */
    private fun loadHeaderStyle() {
        val onStyleLoaded: (CustomerServiceChatStyle?) -> Unit = { applyHeaderStyle(it) }
        // 先使用本地缓存的样式，再请求最新样式
        var cachedStyle: CustomerServiceChatStyle? = null
        val json = CustomerServiceStyleManager.getPreferences().getString("style_data", null)
        if (json != null) {
            // Cached JSON that cannot be parsed leaves cachedStyle null, so nothing is applied
            // from the cache.
            try {
                cachedStyle = CustomerServiceStyleManager.gson.fromJson(json, CustomerServiceChatStyle::class.java)
            } catch (e: Exception) {
            }
        }
        if (cachedStyle != null) {
            onStyleLoaded(cachedStyle)
        }
        StringNumberUtils.parseLongOr(LoginInfo.getInstance().getUid(), 0L)
        if (memberIdentity.isEmpty()) {
            ZLog.log("memberIdentity is null , so return")
        } else {
            CustomerServiceStyleManager.service.getCsHeaderStyle(memberIdentity)
                .enqueue(ChatStyleCallback(this, cachedStyle, onStyleLoaded))
        }
    }

    private lateinit var binding: ActivityCustomerServiceChatBinding

    private fun initView() {
        // Moves the header below the status bar by the bar's height.
        binding.clHeader.bindMarginTop(UtilExport.DEVICE.getStatusBarHeight())
    }

    /**
     * 为true时不再上报页面状态
     */
    var cancelSendState = false

    /**
     * Touch and key events go to the instrumentation first, then to normal handling.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        // Recovers memberIdentity from the current url extra when it is still empty.
        if (memberIdentity.isEmpty()) {
            val bundle = intent?.extras
            val url = bundle?.getString("url")
            if (!url.isNullOrEmpty()) {
                val urlParams = getUrlParams(Uri.parse(url))
                memberIdentity = urlParams["memberIdentity"] ?: ""
            }
        }
        if (memberIdentity.isNotEmpty()) {
            loadHeaderStyle()
        } else {
            applyHeaderStyle(null)
        }
        // State 4 is reported on every resume, after the style work has started.
        sendState(4)

        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
        // State 1 is sent when the page is finishing and state 2 when it stops while the app is in
        // the foreground; otherwise nothing is sent.
        if (this.isFinishing) {
            this.sendState(1)
        } else if (UtilExport.LIFECYCLE.isAppForeground()) {
            this.sendState(2)
        }
    }

    /**
     * 往app传递state方法，state包括前台，后台，销毁三种
     */
    private fun sendState(state: Int) {
        // Set on an older page by a newer page's onCreate, so the closing page sends no further
        // states.
        if (cancelSendState) {
            return
        }
        CustomerServiceChatPageState.instance.reportState(state)
    }

    @Synchronized
    override fun setNativeCover(visible: Int, coverARGB: String, duration: Long) {
        val show = visible == 1
        val view = binding.viewHeaderCover
        if (show) {
            val coverColor =
                UtilExport.PARSE.parseColor(coverARGB, Int.MIN_VALUE)
            view.setBackgroundColor(coverColor)
        }
        view.clearAnimation()
        // Canceling fires onAnimationCancel on the old listener first, so its pending hide cannot
        // set the view gone after a new show starts.
        view.animate().cancel()
        view.animate().alpha(if (show) 1f else 0f)
            .setDuration(duration.coerceAtLeast(0L)).setInterpolator(LinearInterpolator())
            .setListener(CoverAnimatorListener(show, view)).start()
    }
}
